/*
 * RxJava Function that returns the inner request unchanged. Used in flatMap over a stream of
 * requests, it yields that request's responses in place of the request itself.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Flattens the realtime request of a city asked by area code into the model's answer.
 */
public class RealTimeWeatherByAreaCodeMapper implements Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>> {
    public final RealTimeWeatherModel model;

    public RealTimeWeatherByAreaCodeMapper(RealTimeWeatherModel model) {
        this.model = model;
    }

    @Override
    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(Observable<BaseResponse<WeatherResponseContent>> request) {
        // Identity: no retry, mapping or error handling is added, so the request's own errors pass
        // straight through.
        return request;
    }
}
