/*
 * Sits between the settings screen and PushSwitchModel: changeSwitch passes a key and value on to
 * the model's saveSwitch. The model and view arrive through the constructor. The factory sets the
 * four framework fields afterwards.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The settings screen's presenter: a push switch the user turns goes to the model's store.
 */
public class PushSwitchPresenter extends BasePresenter<PushSwitchContract.Model, PushSwitchContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public PushSwitchPresenter(PushSwitchContract.Model model, PushSwitchContract.View rootView) {
        super(model, rootView);
    }

    public void changeSwitch(String key, boolean open) {
        // With no model, a switch change is dropped without being stored and without an error.
        if (mModel != null) {
            mModel.saveSwitch(key, open);
        }
    }
}
