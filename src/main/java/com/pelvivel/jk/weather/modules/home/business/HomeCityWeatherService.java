/*
 * Declares the Retrofit HTTP endpoints behind the home weather screen: live conditions, hourly and
 * daily forecasts, base data, config and ad settings, rain-reminder registration, text-to-speech
 * and splash images. Each method returns an RxJava Observable around BaseResponse, so a request is
 * sent only when a caller subscribes. GET methods send their arguments as URL query parameters.
 * POST methods send a RequestBody that the caller has already built. Every method sends the header
 * "Domain-Name: weather".
 */
package com.pelvivel.jk.weather.modules.home.business;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.home.entitys.SplashImageResponseEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeCityWeatherService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * 获取实时天气
     *
     * @return Observable
     */
    @Headers({"Domain-Name: weather"})
    @GET("/realtime/getWeatherRealTime")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode);
    /**
     * Same path as the one-argument version, with longitude and latitude added as extra query
     * parameters.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/realtime/getWeatherRealTime")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode,@Query("longitude") String longitude,@Query("latitude") String latitude);

    /**
     * 获取 72小时预测
     *
     * @return Observable
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatherRecordHour/seventyTwoHours")
    Observable<BaseResponse<WeatherResponseContent>> getWeather72HourList(@Query("areaCode") String areaCode);

    /**
     * 获取 15天预测
     *
     * @return Observable
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weather/sixteenDay")
    Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(@Query("areaCode") String areaCode);

    /**
     * Unlike the forecast calls, this path's payload is typed as a WeatherBean rather than a
     * WeatherResponseContent.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/data/base")
    Observable<BaseResponse<WeatherBean>> requestWeatherData(@Query("areaCode") String areaCode);


    /**
     * Overload of the /data/base request that also sends coordinates as query parameters.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/data/base")
    Observable<BaseResponse<WeatherBean>> requestWeatherData(@Query("areaCode") String areaCode, @Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * The response body is typed as a plain String, so its structure is left to the subscriber to
     * decode.
     */
    @Headers({"Domain-Name: weather"})
    @POST("/config/base")
    Observable<BaseResponse<String>> requestConfigData(@Body RequestBody body);

    /**
     * Posts to /adsense/all and, like /config/base, receives its payload as a String.
     */
    @Headers({"Domain-Name: weather"})
    @POST("/adsense/all")
    Observable<BaseResponse<String>> requestNewConfigData(@Body RequestBody body);

    /**
     * Takes no arguments, so the query string is empty.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/prediction/query")
    Observable<BaseResponse<String>> geCesuanList();

    /**
     * Sent as a GET with uuid and areaCode in the query, unlike the matching upload, which posts a
     * body.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/position/unload")
    Observable<BaseResponse<String>> unloadPositionCityRainRemind(@Query("uuid") String uuid,@Query("areaCode") String areaCode);

    @Headers({"Domain-Name: weather"})
    @POST("/position/upload")
    Observable<BaseResponse<String>> uploadPositionCityRainRemind(@Body RequestBody body);

    /**
     * The annotation order differs from the other methods, but it makes no difference: the header
     * is still sent.
     */
    @POST("/speechSynthesisOpen/textToAudio")
    @Headers({"Domain-Name: weather"})
    Observable<BaseResponse<String>> textToVoice(@Body RequestBody body);

    /**
     * The only endpoint whose payload is typed as a list, here of SplashImageResponseEntity.
     */
    @Headers({"Domain-Name: weather"})
    @POST("/switcherNew/getStartImage")
    Observable<BaseResponse<List<SplashImageResponseEntity>>> getStartImage(@Body RequestBody body);

}
