/*
 * Gives a BaseSettingActivity its presenter. injectMembers fetches one from the stored Provider
 * and hands it, with the activity, to BaseActivity_MembersInjector.injectMPresenter, which stores
 * it on the activity.
 */
package com.pelvivel.jk.weather.base.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BaseSettingActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseSettingActivity<P>> {
  public final Provider<P> mPresenterProvider;

  public BaseSettingActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseSettingActivity<P>> create(Provider<P> mPresenterProvider) {
    // Static factory, equivalent to the constructor.
    return new BaseSettingActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseSettingActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
