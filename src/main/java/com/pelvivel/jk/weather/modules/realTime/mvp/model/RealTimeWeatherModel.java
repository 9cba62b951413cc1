/*
 * Builds the request stream for one city's real-time weather. The presenter calls
 * getRealTimeWeather, which picks either a coordinate-based or an area-code-based service call and
 * passes the result to a flatMap mapper that is given this model. Gson and Application are set by
 * field injection after construction and are cleared again in onDestroy.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RealTimeWeatherModel extends BaseModel implements RealTimeWeatherContract.Model {
    @Inject public Gson mGson;
    @Inject public Application mApplication;

    @Inject
    public RealTimeWeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity weatherCity) {
        Observable<BaseResponse<WeatherResponseContent>> observable;


        // Only a value of exactly 1 takes the coordinate path; any other value uses the area code
        // alone. The passed city is changed in place, so the caller's object keeps the cached
        // coordinates afterwards.
        if (weatherCity.getIsPositioning()==1){
            weatherCity.setLongitude(Hour72CacheUtils.getLon());
            weatherCity.setLatitude(Hour72CacheUtils.getLat());
            // The service method runs as soon as this method is called, not on subscription,
            // because Java evaluates the argument of Observable.just before the observable is
            // built.
            observable = Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                    .getRealTimeWeather(weatherCity.getAreaCode(), weatherCity.getLongitude(), weatherCity.getLatitude()))
                    .flatMap(new RealTimeWeatherByLocationMapper(this));


        }else{
            observable = Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                    .getRealTimeWeather(weatherCity.getAreaCode()))
                    .flatMap(new RealTimeWeatherByAreaCodeMapper(this));

        }

        return observable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, mGson and mApplication are null, so nothing may read them once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
