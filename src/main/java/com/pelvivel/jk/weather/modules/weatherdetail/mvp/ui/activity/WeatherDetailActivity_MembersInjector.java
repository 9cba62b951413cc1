/*
 * Gives a WeatherDetailActivity its presenter. It takes one value from the stored provider and
 * passes it to the base activity's injector, which sets the presenter field declared higher in the
 * class hierarchy. Each injectMembers call asks the provider again.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherDetailActivity_MembersInjector implements MembersInjector<WeatherDetailActivity> {
  public final Provider<WeatherDetailPresenter> mPresenterProvider;

  public WeatherDetailActivity_MembersInjector(Provider<WeatherDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeatherDetailActivity> create(
      Provider<WeatherDetailPresenter> mPresenterProvider) {
    return new WeatherDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeatherDetailActivity instance) {
    // The provider is asked on every call, so injecting twice assigns a second presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
