/*
 * Injects the presenter into the activity for Dagger. create wraps a presenter provider, and
 * injectMembers takes an instance from it on each call and passes it to the base-class helper that
 * sets the activity's presenter field.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirQutalityActivity_MembersInjector implements MembersInjector<AirQutalityActivity> {
  public final Provider<AirQutalityActivityPresenter> mPresenterProvider;

  public AirQutalityActivity_MembersInjector(Provider<AirQutalityActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AirQutalityActivity> create(Provider<AirQutalityActivityPresenter> mPresenterProvider) {
    return new AirQutalityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AirQutalityActivity instance) {
    // One provider call per injection; whether that gives a new or shared presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
