/*
 * Every method obtains a Retrofit service and returns a cold Observable for the presenter to
 * subscribe to. Weather, news, minute rain and videos go through WeatherService; speech and the
 * position-city upload go through HomeCityWeatherService. Gson and Application are injected into
 * fields after construction and cleared on destroy, and the class holds no other state.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.home.business.HomeCityWeatherService;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.news.entitys.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import unnamed.WeatherContract;
import unnamed.WeatherService;

/**
 * The weather page's requests to the weather server, through the repository manager's Retrofit
 * services.
 */
@FragmentScope
public class WeatherModel extends BaseModel implements WeatherContract.Model {
    /**
     * Field injection: both fields are null inside the constructor and are set only when Dagger
     * injects members afterwards.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AreaCodeResponse>> getAreaCode(String longitude, String latitude) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getAreaCode(longitude, latitude);
    }

    @Override
    public Observable<BaseResponse<FlipperNewsEntity>> requestFlipperNews() {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getFlipperNews();
    }

    @Override
    public Observable<BaseResponse<WaterEntity>> requestMinutelyRain(String longitude, String latitude) {
        // Longitude comes first, then latitude, the same order as getAreaCode.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getMinutelyRain(longitude, latitude);
    }

    @Override
    public Observable<BaseResponse<List<WeatherVideoBean>>> requestVideoData(int pageIndex, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherVideoList(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(AttentionCityEntity attentionCityEntity, String dataType) {
        // Only the entity's area code is sent. The entity must not be null, since getAreaCode is
        // called on it directly.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherData(attentionCityEntity.getAreaCode(), dataType);
    }

    @Override
    public Observable<BaseResponse<String>> textToAudio(RequestBody body) {
        // The caller builds the request body. The answer's data is a plain String.
        return mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).textToVoice(body);
    }

    @Override
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).uploadPositionCityRainRemind(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base class cleans up. Any later use of mGson or
        // mApplication sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
