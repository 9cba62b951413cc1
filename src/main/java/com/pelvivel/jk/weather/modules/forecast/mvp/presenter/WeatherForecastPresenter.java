/*
 * Runs each model request on the io scheduler, delivers on the main thread and ties the
 * subscription to the view's lifecycle. Every outcome then becomes one call: a page list or null
 * for the list, an address or null for the holder. The error handler reports a failure before the
 * fallback null is passed on.
 */
package com.pelvivel.jk.weather.modules.forecast.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoPlayInfo;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.VideoUrlCallback;
import unnamed.WeatherForecastContract;

/**
 * Pages of forecast videos for the list (a failed or refused page reaches the view as null) and
 * the play address a holder asks for (null when there is none).
 */
public class WeatherForecastPresenter extends BasePresenter<WeatherForecastContract.Model, WeatherForecastContract.ForecastView> {
    public RxErrorHandler mErrorHandler;

    public WeatherForecastPresenter(WeatherForecastContract.Model model, WeatherForecastContract.ForecastView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void requestVideoData(final boolean isRefresh, int pageIndex, int pageSize) {
        mModel.requestVideoData(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WeatherVideoBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WeatherVideoBean>> response) {
                        if (mRootView != null) {
                            // isRefresh goes back unchanged so the view can tell a refresh from a
                            // later page; a successful response passes its data as it is, which
                            // may itself be null.
                            mRootView.onLoadDataFinish(isRefresh, response.isSuccess() ? response.data : null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the shared handler first; the null
                        // after it still lets the view finish the load.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.onLoadDataFinish(isRefresh, null);
                        }
                    }
                });
    }

    public void requestVideoUrl(String videoId, final VideoUrlCallback urlCallback) {
        mModel.requestVideoUrl(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherVideoPlayInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherVideoPlayInfo> response) {
                        // A successful response with data null gives null rather than throwing,
                        // and a failed one gives null too.
                        urlCallback.onVideoUrl(response.isSuccess() && response.data != null ? response.data.playUrl : null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the page request, the callback here is called without checking
                        // mRootView.
                        urlCallback.onVideoUrl(null);
                    }
                });
    }
}
