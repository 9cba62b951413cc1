/*
 * A Retrofit interface. Each method maps to a GET request that carries the same "Domain-Name:
 * weather" header and returns an RxJava Observable of BaseResponse, and its arguments become query
 * parameters with the names given. Three methods share the path /data/base and differ only in the
 * bean the answer is parsed into and in whether coordinates are sent. The two realtime methods
 * also share one path.
 */
package unnamed;

import com.pelvivel.jk.weather.base.response.AreaCodeResponse;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.main.bean.WeatherBean;
import com.pelvivel.jk.weather.modules.bean.WeatherCombinationBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoPlayInfo;
import com.pelvivel.jk.weather.modules.news.entitys.FlipperNewsEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The weather endpoints the detail, air quality and home models call: the realtime of an area (a
 * located one sends its coordinates too), the sections named in dataType (comma separated:
 * sixteenDay, seventyTwoHours, threeHundredSixtyHours, alertInfo, living, realTime), the area code
 * of a location, the minute rain near it and the rain radar's frames there; the home page's flipping headlines and a page of the
 * weather forecast videos and where a video plays from.
 */
public interface WeatherService {
    /**
     * Sends only areaCode; the located variant below adds coordinates on the same path.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/realtime/getWeatherRealTime")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode);

    /**
     * Sends longitude before latitude, which is the reverse of getWeatherGroupByLocation.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/realtime/getWeatherRealTime")
    Observable<BaseResponse<WeatherResponseContent>> getPositionRealTimeWeather(@Query("areaCode") String areaCode,
            @Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * One comma-separated dataType asks for several sections at once: "sixteenDay,realTime"
     * requests those two in a single call.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/data/base")
    Observable<BaseResponse<WeatherBean>> getWeatherData(@Query("areaCode") String areaCode, @Query("dataType") String dataType);

    /** The air-quality tab's sections of a located area (healthAdvice and aqiPosition besides the weather's). */
    @Headers({"Domain-Name: weather"})
    @GET("/data/base")
    Observable<BaseResponse<WeatherCombinationBean>> getWeatherGroupByLocation(@Query("areaCode") String areaCode,
            @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("dataType") String dataType);

    /**
     * Same path and answer type as the located variant, but asked by area code alone.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/data/base")
    Observable<BaseResponse<WeatherCombinationBean>> getWeatherGroupByCode(@Query("areaCode") String areaCode, @Query("dataType") String dataType);

    /**
     * Coordinates go in as strings; the answer's AreaCodeResponse carries the area code used by
     * the other calls.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/area/getAreaCode")
    Observable<BaseResponse<AreaCodeResponse>> getAreaCode(@Query("longitude") String longitude, @Query("latitude") String latitude);

    @Headers({"Domain-Name: weather"})
    @GET("/weather/minutelyRain")
    Observable<BaseResponse<WaterEntity>> getMinutelyRain(@Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * Takes the same coordinate pair as minute rain and returns the radar frames as
     * MinutelyShowerImages.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weather/minutelyShowerImages")
    Observable<BaseResponse<MinutelyShowerImages>> getMinutelyShowerImages(@Query("longitude") String longitude, @Query("latitude") String latitude);

    @Headers({"Domain-Name: weather"})
    @GET("/news/flipper")
    Observable<BaseResponse<FlipperNewsEntity>> getFlipperNews();

    /**
     * pageIndex and pageSize are sent as plain integer query values.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatherVideo/list")
    Observable<BaseResponse<List<WeatherVideoBean>>> getWeatherVideoList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Asks by a single videoId and returns where that one video plays from.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/weatherVideo/playInfo")
    Observable<BaseResponse<WeatherVideoPlayInfo>> getWeatherVideoPlayInfo(@Query("videoId") String videoId);
}
