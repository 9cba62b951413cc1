/*
 * Declares a Retrofit GET endpoint that fetches the switch info list, sent with a Domain-Name
 * header set to weather.
 */
package com.pelvivel.jk.weather.modules.flash;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import network.RequestCall;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface ConfigService {
    @GET("/switcherNew/getSwitchInfoList")
    @Headers("Domain-Name: weather")
    RequestCall<BaseResponse> getInfoSwitch();
}
