/*
 * Turns each request into a call on the Retrofit service the repository manager supplies; nothing
 * is sent until the presenter subscribes, and the presenter also picks the threads.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoPlayInfo;

import java.util.List;

import io.reactivex.Observable;
import unnamed.WeatherForecastContract;
import unnamed.WeatherService;

/**
 * The forecast videos from the weather server: a page of the list, a video's play address.
 */
public class WeatherForecastModel extends BaseModel implements WeatherForecastContract.Model {

    public WeatherForecastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WeatherVideoBean>>> requestVideoData(int pageIndex, int pageSize) {
        // Page index and size pass through unchanged; no paging state is kept here.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherVideoList(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<WeatherVideoPlayInfo>> requestVideoUrl(String videoId) {
        // Each call is a new request, so asking twice for the same video sends two requests.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherVideoPlayInfo(videoId);
    }
}
