/*
 * Declares the Retrofit endpoints behind app configuration, each a POST that returns an RxJava
 * Observable of BaseResponse and carries the same Domain-Name header. Most calls return the
 * payload as a String for the caller to parse, while the start-image call is typed as a list of
 * SplashImageResponseEntity. Logout sends no body, and the operate-config call passes its id as
 * the contentId query parameter.
 */
package com.pelvivel.jk.weather.config;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.home.entitys.SplashImageResponseEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppConfigService {
    /**
     * 请求config配置
     */
    @Headers({"Domain-Name: weather"})
    @POST("/config/base")
    Observable<BaseResponse<String>> requestConfigData(@Body RequestBody body);

    /**
     * 请求APP开机图
     */
    @Headers({"Domain-Name: weather"})
    @POST("/switcherNew/getStartImage")
    Observable<BaseResponse<List<SplashImageResponseEntity>>> getStartImage(@Body RequestBody body);

    /**
     * 请求登出
     */
    @Headers({"Domain-Name: weather"})
    @POST("/account/logout")
    Observable<BaseResponse<String>> requestLogout();

    /**
     * 请求新版广告位
     */
    @Headers({"Domain-Name: weather"})
    @POST("/adsense/all")
    Observable<BaseResponse<String>> requestNewConfigData(@Body RequestBody body);

    /**
     * 请求v2版广告位
     */
    @Headers({"Domain-Name: weather"})
    @POST("/adsense/v2/all")
    Observable<BaseResponse<String>> requestAdsenseV2AllData(@Body RequestBody body);

    /**
     * 获取运营位配置信息
     */
    @Headers({"Domain-Name: weather"})
    @POST("/content/get")
    Observable<BaseResponse<String>> requestOperateConfigData(@Query("contentId") String switcherId);

    /**
     * 获取运营位背景图配置
     */
    @Headers({"Domain-Name: weather"})
    @POST("/config/v2/base")
    Observable<BaseResponse<String>> requestWallpaperData(@Body RequestBody body);
}
