/*
 * Supplies the presenter of a WeatherdetailsFragment. injectMembers takes one
 * WeatherdetailsPresenter from its provider and leaves the actual write to
 * BaseFrgt_MembersInjector.injectMPresenter.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherdetailsFragment_MembersInjector implements MembersInjector<WeatherdetailsFragment> {
  public final Provider<WeatherdetailsPresenter> mPresenterProvider;

  public WeatherdetailsFragment_MembersInjector(Provider<WeatherdetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeatherdetailsFragment> create(Provider<WeatherdetailsPresenter> mPresenterProvider) {
    return new WeatherdetailsFragment_MembersInjector(mPresenterProvider);

  }

  @Override
  public void injectMembers(WeatherdetailsFragment instance) {
    // The provider is consulted on each injection; when it is backed by
    // WeatherdetailsPresenter_Factory, every call produces a new presenter.
    BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
