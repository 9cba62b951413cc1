/*
 * Supplies share content for the weather share screen: getShareContent gets the ShareService
 * Retrofit interface from the repository manager and returns its request as an Observable without
 * subscribing, so the caller picks the threads and lifetime. The injected Gson and Application are
 * released in onDestroy.
 */
package com.pelvivel.jk.weather.modules.share.mvp.model;

import android.app.Application;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.share.bean.ShareBeanResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import unnamed.ShareService;
import unnamed.WeatherShareContract;

@ActivityScope
public class WeatherShareModel extends BaseModel implements WeatherShareContract.ShareModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShareBeanResponse>> getShareContent() {
        return mRepositoryManager.obtainRetrofitService(ShareService.class).getShareContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup, so this model no longer holds
        // them once the screen is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
