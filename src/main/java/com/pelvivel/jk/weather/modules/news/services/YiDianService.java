/*
 * Retrofit interface for the channel list request: a GET on news/channels with four query
 * parameters, answered as a ChannelListBean.
 */
package com.pelvivel.jk.weather.modules.news.services;

import com.pelvivel.jk.weather.news.bean.ChannelListBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The news server's channels (the same request as unnamed.NewsApi.getNewsChannels), signed with
 * appid, timestamp, nonce and secretkey.
 */
public interface YiDianService {
    /**
     * Each argument becomes a query parameter under the name shown, and Retrofit leaves out a
     * parameter whose value is null.
     */
    @GET("news/channels")
    Observable<ChannelListBean> requestYdChannel(@Query("appid") String appId, @Query("timestamp") String timestamp,
            @Query("nonce") String nonce, @Query("secretkey") String secretKey);
}
