/*
 * Subscribes to the realtime weather request and turns its response into a call on the presenter.
 * The context captured at construction is handed on together with the decoded content. Every exit
 * checks presenter.mRootView first, because the request can finish after the view has gone.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import android.content.Context;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.db.entity.WeatherCity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ContentParser;

/**
 * The end of the screen's realtime request: the decoded realtime section goes to
 * parseRealTimeWeather; a refused or failed request only ends the loading.
 */
public class RealTimeWeatherObserver extends ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>> {
    public final RealTimeWeatherPresenter presenter;
    public final Context context;
    public final WeatherCity weatherCity;

    public RealTimeWeatherObserver(RealTimeWeatherPresenter presenter, RxErrorHandler errorHandler, Context context, WeatherCity weatherCity) {
        super(errorHandler);
        this.presenter = presenter;
        this.context = context;
        this.weatherCity = weatherCity;
    }

    @Override
    public void onNext(BaseResponse<WeatherResponseContent> response) {
        // With no view there is nothing to update, so even a good response is dropped unparsed.
        if (presenter.mRootView == null) {
            return;
        }
        // A null body, a response reporting failure, or one without data all end alike: loading
        // stops, nothing is parsed, and whatever the screen already shows stays.
        if (response == null || !response.isSuccess() || response.data == null) {
            presenter.mRootView.hideLoading();
            return;
        }
        presenter.parseRealTimeWeather(context, ContentParser.decode(response.data.content));
    }

    @Override
    public void onError(Throwable t) {
        // The parent's onError runs first so the RxErrorHandler given to the constructor deals
        // with the error; only then is loading cleared.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
