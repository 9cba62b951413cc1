/*
 * Dagger module that binds the weather contract's Model interface to the concrete WeatherModel
 * implementation.
 */
package com.pelvivel.jk.weather.main.fragment.di.module;

import unnamed.WeatherContract;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeatherModule {
    @Binds
    public abstract WeatherContract.Model bindWeatherModel(WeatherModel model);
}
