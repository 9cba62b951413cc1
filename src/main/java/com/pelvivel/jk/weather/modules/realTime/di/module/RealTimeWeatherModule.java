/*
 * Tells Dagger that wherever RealTimeWeatherContract.Model is requested, such as the presenter's
 * constructor, a RealTimeWeatherModel instance is supplied.
 */
package com.pelvivel.jk.weather.modules.realTime.di.module;

import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.model.RealTimeWeatherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RealTimeWeatherModule {
    @Binds
    public abstract RealTimeWeatherContract.Model bindRealTimeWeatherModel(RealTimeWeatherModel model);
}
