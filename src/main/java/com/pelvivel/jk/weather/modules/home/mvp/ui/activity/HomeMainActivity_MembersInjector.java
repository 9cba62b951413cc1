/*
 * Dagger members injector for HomeMainActivity: it keeps a Provider of WeatherPresenter and, on
 * each injectMembers call, obtains a presenter and hands it to the base activity's presenter
 * injection, so the activity receives its presenter through the inherited field.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainActivity_MembersInjector implements MembersInjector<HomeMainActivity> {
  public final Provider<WeatherPresenter> mPresenterProvider;

  public HomeMainActivity_MembersInjector(Provider<WeatherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeMainActivity> create(
      Provider<WeatherPresenter> mPresenterProvider) {
    return new HomeMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMainActivity instance) {
    // Provider.get() runs once per injection, so whether each activity gets a new presenter
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
