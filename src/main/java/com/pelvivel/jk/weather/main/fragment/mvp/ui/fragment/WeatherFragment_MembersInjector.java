/*
 * Injects a WeatherPresenter into a WeatherFragment by delegating to
 * BaseFrgt_MembersInjector.injectMPresenter, so the presenter is set through the base fragment's
 * own injector.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherFragment_MembersInjector implements MembersInjector<WeatherFragment> {
    public final Provider<WeatherPresenter> mPresenterProvider;

    public WeatherFragment_MembersInjector(Provider<WeatherPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WeatherFragment> create(Provider<WeatherPresenter> mPresenterProvider) {
        return new WeatherFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WeatherFragment instance) {
        // Resolves the provider on every call; if WeatherPresenter_Factory backs it directly, each
        // injection yields a new presenter.
        BaseFrgt_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
