/*
 * Dagger members injector for the weather forecast activity: the presenter provider is fixed at
 * construction or through create, and each injectMembers call obtains a WeatherForecastPresenter
 * and hands it to the base activity's presenter setter.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherForecastActivity_MembersInjector
    implements MembersInjector<WeatherForecastActivity> {
  public final Provider<WeatherForecastPresenter> mPresenterProvider;

  public WeatherForecastActivity_MembersInjector(
      Provider<WeatherForecastPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeatherForecastActivity> create(
      Provider<WeatherForecastPresenter> mPresenterProvider) {
    return new WeatherForecastActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeatherForecastActivity instance) {
    // The activity must already be constructed; this injector sets only the presenter handled by
    // BaseActivity_MembersInjector and touches nothing else on the instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
