/*
 * Supplies the weather-detail screen's data as RxJava Observables built on Retrofit services from
 * the repository manager. Real-time weather picks one of two endpoints depending on whether the
 * city is the located one. Each weather request is wrapped with Observable.just and flattened
 * through a mapper object that turns the service result into the typed response, while the dated
 * lookup is returned straight from its service. onDestroy drops the injected Gson and Application
 * references.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.model;

import android.app.Application;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

import unnamed.CityWeatherMapper;
import unnamed.Days15Mapper;
import unnamed.Hours24Mapper;
import unnamed.LocationInfoUtils;
import unnamed.PositionWeatherMapper;
import unnamed.WeatherDetailContract;
import unnamed.WeatherService;
import unnamed.YjService;

/**
 * description: 15日天气详情
 */

@FragmentScope
public class WeatherDetailModel extends BaseModel implements WeatherDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Both static helpers return their argument unchanged, acting as identity functions for
     * flatMap-style composition.
     */
    public static ObservableSource identitySource(Observable observable) throws Exception {
        return observable;
    }
    public static ObservableSource identityFlatMapSource(Observable observable) throws Exception {
        return observable;
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(
            AttentionCityEntity attentionCityEntity) {
        // For the located city the request also carries the current longitude and latitude from
        // LocationInfoUtils; other cities are queried by area code alone. Each branch flattens
        // through its own mapper, constructed with this model.
        if (attentionCityEntity.isPositionCity()) {
            return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class).
                    getPositionRealTimeWeather(
                            attentionCityEntity.getAreaCode(),
                            LocationInfoUtils.getLongitude(),
                            LocationInfoUtils.getLatitude())).flatMap(new PositionWeatherMapper(this));
        } else {
            return Observable.just(
                    mRepositoryManager.obtainRetrofitService(WeatherService.class).
                            getRealTimeWeather(attentionCityEntity.getAreaCode())
            ).flatMap(new CityWeatherMapper(this));
        }
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> getWeather15DayList(String areaCode) {
        // The 15-day and 24-hour lists use the same getWeatherData call and differ only in the
        // data-type key and in the mapper that converts the result.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .getWeatherData(areaCode, "sixteenDay"))
                .flatMap(Days15Mapper.INSTANCE);
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> getWeather24HourList(String areaCode) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .getWeatherData(areaCode, "threeHundredSixtyHours"))
                .flatMap(Hours24Mapper.INSTANCE);
    }

    /**
     * 15日详情干支纪年
     */
    @Override
    public Observable<BaseResponse<GanZiBean>> getYjData(String date) {
        return mRepositoryManager.obtainRetrofitService(YjService.class).getYjData(date);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
