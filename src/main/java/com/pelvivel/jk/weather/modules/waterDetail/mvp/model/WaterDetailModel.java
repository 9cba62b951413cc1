/*
 * Sends both requests to the WeatherService obtained from the repository manager, passing
 * longitude and latitude through unchanged. The returned Observables are cold and unscheduled, so
 * the presenter chooses the threads and handles errors.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.model;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import io.reactivex.Observable;
import unnamed.WeatherService;

/**
 * A location's minute rain and radar frames from the weather server.
 */
public class WaterDetailModel extends BaseModel implements WaterDetailContract.Model {

    public WaterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WaterEntity>> requestWaterForM(String longitude, String latitude) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getMinutelyRain(longitude, latitude);
    }

    @Override
    public Observable<BaseResponse<MinutelyShowerImages>> requestMinutelyShowerImages(String longitude, String latitude) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getMinutelyShowerImages(longitude, latitude);
    }
}
