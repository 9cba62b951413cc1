/*
 * Model for the weather detail fragment. It passes the repository manager to BaseModel, holds the
 * injected Gson and Application, and drops both references in onDestroy. It adds no data methods
 * of its own.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.WeatherDetailContract;

@FragmentScope
public class WeatherdetailsModel extends BaseModel implements WeatherDetailContract.WeatherDetailModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherdetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
