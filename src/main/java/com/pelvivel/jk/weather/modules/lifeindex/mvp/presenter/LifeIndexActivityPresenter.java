/*
 * Presenter of the life index page. It requests weather data for an area code on an IO thread,
 * then on the main thread takes out the living section, decodes its content and parses it into
 * entries for the view. Every path ends in a single showLivingList call, with null meaning nothing
 * to show, unless mRootView is null.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.ContentParser;
import unnamed.WeatherUtils2;

/**
 * Loads a city's living indexes for the life index page: the server's living section, decoded.
 */
@ActivityScope
public class LifeIndexActivityPresenter extends BasePresenter<LifeIndexActivityContract.Model, LifeIndexActivityContract.View> {
    /**
     * These are injected after the constructor, so none of them may be used inside it.
     */
    @Inject public RxErrorHandler mErrorHandler;
    @Inject public Application mApplication;
    @Inject public ImageLoader mImageLoader;
    @Inject public AppManager mAppManager;

    @Inject
    public LifeIndexActivityPresenter(LifeIndexActivityContract.Model model, LifeIndexActivityContract.View rootView) {
        super(model, rootView);
    }

    /** A failed request or a missing section shows no indexes. */
    public void requestLiving(String areaCode) {
        // subscribeOn runs the network call on the IO pool, and observeOn moves onNext and onError
        // to the main thread, where the view may be touched.
        mModel.requestLiving(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherBean> response) {
                        // An unsuccessful response, missing data or a missing living section all
                        // give null. For example, isSuccess true with null data leads to the empty
                        // state.
                        WeatherBean.LivingBean living = response.isSuccess() && response.getData() != null
                                ? response.getData().living : null;
                        if (mRootView == null) {
                            return;
                        }
                        // living.content is decoded before it is parsed, and parseLiving also gets
                        // the application context.
                        mRootView.showLivingList(living == null ? null
                                : WeatherUtils2.parseLiving(mApplication, ContentParser.decode(living.content)));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call passes the error to the RxErrorHandler first; only then is
                        // the view told to show its empty state.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showLivingList(null);
                        }
                    }
                });
    }
}
