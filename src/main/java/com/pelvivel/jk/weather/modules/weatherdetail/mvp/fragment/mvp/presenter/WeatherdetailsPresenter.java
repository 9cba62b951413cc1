/*
 * Presenter for the weather detail fragment. Its model and view come in through injection, and its
 * one action loads the floating ad for this screen through the ad engine.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.listener.AdManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.FloatAdLoadListener;
import unnamed.HomeFloatAnimManager;
import unnamed.WeatherDetailContract;

@FragmentScope
public class WeatherdetailsPresenter extends BasePresenter<WeatherDetailContract.WeatherDetailModel, WeatherDetailContract.WeatherDetailView> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * Fetched from the ad engine on the first request and reused after that.
     */
    public AdManager adManager = null;

    @Inject
    public WeatherdetailsPresenter(WeatherDetailContract.WeatherDetailModel model, WeatherDetailContract.WeatherDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 请求悬浮广告
     */
    public void requestFloatPushAd(Activity mActivity, HomeFloatAnimManager mFloatAnimManager, FrameLayout container) {
        if (adManager == null) {
            adManager = NiuAdEngine.getAdsManger();
        }
        // The slot key is fixed. FloatAdLoadListener receives the presenter, the container and the
        // animation manager, and it handles the load result, so nothing here shows the ad.
        adManager.loadAd(mActivity, "zhuge_15detail_banner", new FloatAdLoadListener(this, container, mFloatAnimManager));
    }
}
