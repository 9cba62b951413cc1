/*
 * Retrofit endpoint that POSTs a content id as a query parameter and returns the raw call, sending
 * a Domain-Name header of weather.
 */
package com.pelvivel.jk.weather.ad;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import retrofit2.Call;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AdService {
    @Headers("Domain-Name: weather")
    @POST("/content/get")
    Call<BaseResponse> getContent(@Query("contentId") String contentId);
}
