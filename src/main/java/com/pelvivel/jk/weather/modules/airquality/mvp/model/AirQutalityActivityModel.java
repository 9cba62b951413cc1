/*
 * Both requests go through the repository manager's WeatherService and are returned without
 * subscribing. The presenter chooses the threads and subscribes.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.model;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;

import io.reactivex.Observable;

import unnamed.WeatherService;

/**
 * The older air-quality detail screen's requests: the realtime and the 16 days of an area.
 */
public class AirQutalityActivityModel extends BaseModel implements AirQutalityActivityContract.Model {

    /**
     * BaseModel keeps the manager as mRepositoryManager, which both requests use.
     */
    public AirQutalityActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(String areaCode) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getRealTimeWeather(areaCode);
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> getWeather15DayList(String areaCode) {
        // The "sixteenDay" argument matches the sixteenDay part that the presenter reads from the
        // WeatherBean, despite the method's name.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherData(areaCode, "sixteenDay");
    }
}
