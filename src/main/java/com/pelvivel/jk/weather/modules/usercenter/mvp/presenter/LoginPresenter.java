/*
 * Runs the two login requests for the login screen. Each method takes a request body built by the
 * caller and asks the model for the matching stream. The call runs on the IO scheduler, and its
 * result is delivered on the main thread to an observer that receives this presenter and the
 * injected error handler. The success and failure tip strings are read from resources once, in the
 * constructor, and kept in public fields that those observers can read.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import unnamed.LoginContract;
import unnamed.LoginObserver;
import unnamed.WxLoginObserver;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public AppManager mAppManager;
    public String loginFailedTips = "";
    public String loginSuccessTips = "";

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
        // The application context comes from MainApp rather than the injected Application, because
        // Dagger sets @Inject fields only after the constructor returns.
        Context mContext = MainApp.getContext();
        loginFailedTips = mContext.getResources().getString(R.string.login_failed);
        loginSuccessTips = mContext.getResources().getString(R.string.login_success);
    }

    /**
     * 登录请求
     */
    public void syLogin(RequestBody body) {
        // The returned subscription is neither kept nor bound to the view lifecycle, unlike the
        // lifecycle-bound request in the user-center presenter.
        mModel.syLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver(LoginPresenter.this, mErrorHandler));
    }

    /**
     * 微信登录
     */
    public void wxLogin(RequestBody body) {
        mModel.wxLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WxLoginObserver(LoginPresenter.this, mErrorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
