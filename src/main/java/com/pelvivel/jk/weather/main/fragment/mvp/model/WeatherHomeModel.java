/*
 * Each method obtains a Retrofit service from the repository manager and returns its Observable
 * without subscribing. No request is sent until the presenter subscribes and chooses the threads.
 * The class holds no state beyond its base class's repository manager.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.model.TodayWeatherService;

import java.util.List;

import io.reactivex.Observable;
import unnamed.HomeContract;
import unnamed.WeatherService;

/**
 * The home page's requests to the weather server, through the repository manager's Retrofit
 * services.
 */
public class WeatherHomeModel extends BaseModel implements HomeContract.Model {

    public WeatherHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AreaCodeResponse>> getAreaCode(String longitude, String latitude) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getAreaCode(longitude, latitude);
    }

    @Override
    public Observable<BaseResponse<List<WeatherResponseContent>>> getTodayWeather(String areaCodes) {
        // areaCodes is a single string: WeatherHomePresenter joins every followed city's code with
        // commas, so one request covers them all.
        return mRepositoryManager.obtainRetrofitService(TodayWeatherService.class).getTodayWeather(areaCodes);
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestWeatherData(String areaCode, String dataType) {
        // WeatherHomePresenter passes its whichCall argument here as dataType, unchanged.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherData(areaCode, dataType);
    }

    @Override
    public Observable<BaseResponse<List<WeatherVideoBean>>> requestVideoData(int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherVideoList(pageIndex, pageSize);
    }
}
