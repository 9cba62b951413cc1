/*
 * Sets the presenter on a BaseBusinessPresenterActivity. Each injectMembers call asks the stored
 * Provider for a presenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter, which makes the assignment.
 */
package com.pelvivel.jk.weather.base.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BaseBusinessPresenterActivity_MembersInjector<P extends IPresenter> implements MembersInjector<BaseBusinessPresenterActivity<P>> {
  public final Provider<P> mPresenterProvider;

  public BaseBusinessPresenterActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseBusinessPresenterActivity<P>> create(Provider<P> mPresenterProvider) {
    // Static factory, equivalent to calling the constructor with the same provider.
    return new BaseBusinessPresenterActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseBusinessPresenterActivity<P> instance) {
    // The presenter is requested from the provider at injection time, not when this injector is
    // built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
