/*
 * Presenter for the station map screen, built by injection with the map model and view, which it
 * hands to the base presenter. It also receives an error handler, app manager, image loader and
 * Application, and drops all four in onDestroy.
 */
package com.pelvivel.jk.weather.modules.aqimap.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.AqiMapContract;

@ActivityScope
public class AqiMapPresenter extends BasePresenter<AqiMapContract.Model, AqiMapContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public AqiMapPresenter(AqiMapContract.Model model, AqiMapContract.View rootView) {
        super(model, rootView);
    }

    public void getAqiData(Context context) {
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected helpers are nulled, so the base class still
        // sees them while it tears down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
