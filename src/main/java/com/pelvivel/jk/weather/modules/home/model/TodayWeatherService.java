/*
 * Declares one Retrofit GET call. Nothing is sent until the returned Observable is subscribed, and
 * its one item is the server's whole list wrapped in BaseResponse.
 */
package com.pelvivel.jk.weather.modules.home.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Today's weather of several followed cities at once; the caller sends their area codes comma
 * separated and already URL-encoded.
 */
public interface TodayWeatherService {
    /**
     * With encoded = true, Retrofit puts the areaCodes text into the query unchanged, so nothing
     * is escaped on the way out.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weather/todayList")
    Observable<BaseResponse<List<WeatherResponseContent>>> getTodayWeather(@Query(value = "areaCodes", encoded = true) String areaCodes);
}
