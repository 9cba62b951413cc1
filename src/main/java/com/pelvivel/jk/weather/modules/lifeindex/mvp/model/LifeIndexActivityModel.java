/*
 * Activity-scoped model of the life index page. It fetches weather data for an area code through a
 * Retrofit service that it gets from the repository manager.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.model;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.google.gson.Gson;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import unnamed.WeatherService;

/**
 * Asks the weather server for the living section of a city (/data/base).
 */
@ActivityScope
public class LifeIndexActivityModel extends BaseModel implements LifeIndexActivityContract.Model {
    /**
     * These fields are set by field injection after the constructor has run, so they are still
     * null inside the constructor.
     */
    @Inject public Gson mGson;
    @Inject public Application mApplication;

    @Inject
    public LifeIndexActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestLiving(String areaCode) {
        // The second argument asks for the living section by name. The returned Observable does
        // nothing until someone subscribes to it.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherData(areaCode, "living");
    }
}
