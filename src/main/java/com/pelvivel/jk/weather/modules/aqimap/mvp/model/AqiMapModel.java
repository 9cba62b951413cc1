/*
 * Model side of the station map screen: the injected repository manager goes to the base model,
 * and the injected Gson and Application are held only until onDestroy.
 */
package com.pelvivel.jk.weather.modules.aqimap.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import unnamed.AqiMapContract;

@ActivityScope
public class AqiMapModel extends BaseModel implements AqiMapContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public AqiMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are cleared so this
        // activity-scoped model keeps neither after the screen is gone.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
