/*
 * Dagger members injector for WaterDetailActivity: each injectMembers call takes a presenter from
 * the provider and passes it with the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterDetailActivity_MembersInjector implements MembersInjector<WaterDetailActivity> {
  public final Provider<WaterDetailPresenter> mPresenterProvider;

  public WaterDetailActivity_MembersInjector(Provider<WaterDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WaterDetailActivity> create(
      Provider<WaterDetailPresenter> mPresenterProvider) {
    return new WaterDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WaterDetailActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
