/*
 * Builds the combined weather request for the air quality screen. It picks a coordinate-based or a
 * code-only call on WeatherService and passes the wrapped call to a flat-map step that receives
 * this model. The injected Gson and Application are dropped in onDestroy.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import unnamed.AirQualityContract;
import unnamed.WeatherGroupFallbackFlatMap;
import unnamed.WeatherGroupFlatMap;
import unnamed.WeatherService;

@FragmentScope
public class AirQutalityFragmentModel extends BaseModel implements AirQualityContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AirQutalityFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WeatherCombinationBean>> getWeatherGroup(String locationCode, String latitude, String longitude, String adcode) {
        // Both latitude and longitude must be non-empty to use the coordinate call. If either is
        // null or empty, the request falls back to the city code and adcode only, and goes through
        // WeatherGroupFallbackFlatMap instead of WeatherGroupFlatMap.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            //若有经纬度的情况
            return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class)
                    .getWeatherGroupByLocation(locationCode, latitude, longitude, adcode)) //组合
                    .flatMap(new WeatherGroupFlatMap(this));
        } else {
            //只有城市code
            return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class)
                    .getWeatherGroupByCode(locationCode, adcode)).flatMap(new WeatherGroupFallbackFlatMap(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown so the model keeps no reference to the
        // Application once its fragment scope ends.
        this.mGson = null;
        this.mApplication = null;
    }

}
