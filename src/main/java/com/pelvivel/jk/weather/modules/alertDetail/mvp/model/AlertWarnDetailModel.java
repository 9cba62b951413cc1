/*
 * Model half of the alert detail screen. It obtains the weather service through the repository
 * manager and asks for one area's data limited to the alert section. The injected Gson and
 * Application fields are released in onDestroy.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.model;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.google.gson.Gson;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;

import javax.inject.Inject;

import io.reactivex.Observable;
import unnamed.WeatherService;

/**
 * Asks the weather server for the alerts of an area.
 */
@ActivityScope
public class AlertWarnDetailModel extends BaseModel implements AlertWarnDetailContract.Model {
    @Inject public Gson mGson;
    @Inject public Application mApplication;

    @Inject
    public AlertWarnDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestAlerts(String areaCode) {
        // Each call asks the repository manager for the WeatherService and passes the area code
        // with the fixed "alertInfo" section name.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class).getWeatherData(areaCode, "alertInfo");
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected fields are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
