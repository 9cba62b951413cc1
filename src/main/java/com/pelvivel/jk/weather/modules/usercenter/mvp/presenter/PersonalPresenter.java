/*
 * Drives the personal-account screen's server calls: binding a phone number, binding a WeChat
 * account, cancelling the account, logging out and fetching user info. Each method gets a stream
 * from the model, runs it on the IO scheduler and switches to the main thread. It then subscribes
 * a dedicated observer that receives this presenter and the shared error handler, so results and
 * errors reach the view through those observers. Two bind result messages are read from resources
 * in the constructor and exposed as public fields for the observers.
 */
package com.pelvivel.jk.weather.modules.usercenter.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.RequestBody;

import unnamed.BindPhoneObserver;
import unnamed.BindWechatObserver;
import unnamed.LogoffObserver;
import unnamed.LogoutObserver;
import unnamed.PersonalContract;
import unnamed.UserInfoObserver;

@ActivityScope
public class PersonalPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    public String bindRetryError = "";
    public String bindSuccess = "";

    @Inject
    public PersonalPresenter(PersonalContract.Model model, PersonalContract.View rootView) {
        super(model, rootView);
        // The application context is used here because the injected fields are still null while
        // the constructor runs.
        Context mContext = MainApp.getContext();
        bindRetryError = mContext.getResources().getString(R.string.bind_error_retry);
        bindSuccess = mContext.getResources().getString(R.string.bind_success);
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(RequestBody body) {
        // The caller builds the body, and it is passed to the model unchanged.
        mModel.bindPhone(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindPhoneObserver(PersonalPresenter.this, mErrorHandler));
    }

    /**
     * 绑定微信号
     */
    public void bindWechat(RequestBody body){
        mModel.bindWechat(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindWechatObserver(PersonalPresenter.this, mErrorHandler));
    }

    /**
     * 注销账号
     */
    public void logoff() {
        // Logoff and logout take no body, so the model supplies whatever the request needs.
        mModel.logoff()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoffObserver(PersonalPresenter.this, mErrorHandler));
    }

    /**
     * 退出登录
     */
    public void logout() {
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutObserver(PersonalPresenter.this, mErrorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are cleared, any request method called afterwards would hand a null error
        // handler to its observer. Request methods therefore belong before onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void userInfo() {
        // This uses the same pipeline as the other calls, and the subscription is not tied to the
        // view lifecycle.
        mModel.userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoObserver(PersonalPresenter.this, mErrorHandler));
    }
}
