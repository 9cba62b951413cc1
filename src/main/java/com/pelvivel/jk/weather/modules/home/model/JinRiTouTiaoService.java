/*
 * Declares one Retrofit POST endpoint: the caller supplies a prebuilt RequestBody and subscribes
 * to the returned RxJava Observable, which emits the response wrapper typed with String data.
 */
package com.pelvivel.jk.weather.modules.home.model;

import com.pelvivel.jk.weather.base.response.JinRiTouTiaoBaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface JinRiTouTiaoService {
    /**
     * 二次留存信息统计
     */
    @Headers("Domain-Name: jinritoutiao_retention")
    @POST("/api/secondaryRetention/notify")
    Observable<JinRiTouTiaoBaseResponse<String>> secondaryRetention(@Body RequestBody bigData);
}
