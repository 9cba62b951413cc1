/*
 * Gives an AlertWarnDetailActivity its AlertWarnDetailPresenter by taking one from the provider
 * and passing it to BaseActivity_MembersInjector.injectMPresenter. The presenter is stored through
 * the base activity's injector, not through a field of this class.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertWarnDetailActivity_MembersInjector implements MembersInjector<AlertWarnDetailActivity> {
  public final Provider<AlertWarnDetailPresenter> mPresenterProvider;

  public AlertWarnDetailActivity_MembersInjector(
      Provider<AlertWarnDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AlertWarnDetailActivity instance) {
    // The provider is read again on each injection, so injecting the same activity again can
    // replace its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<AlertWarnDetailActivity> create(
      Provider<AlertWarnDetailPresenter> mPresenterProvider) {
    return new AlertWarnDetailActivity_MembersInjector(mPresenterProvider);
  }
}
