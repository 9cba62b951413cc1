/*
 * Wraps the desk-push server's two GET requests. Each method builds the Retrofit service through
 * ServiceFactory and returns an unexecuted Call. DeskPushUtils runs the config call synchronously
 * on its own thread.
 */
package com.quatatec.deskpushpage.http;

import com.quatatec.deskpushpage.bean.DeskPushItemBean;
import com.quatatec.deskpushpage.response.BaseResponse;
import com.quatatec.deskpushuikit.bean.DeskPushDetailsBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import unnamed.ServiceFactory;

/**
 * The desk-push server's requests: the pushes of the day for a city, and one push's content.
 */
public class DeskPushModel {

    interface DeskPushService {
        @GET("deskpush/data")
        Call<BaseResponse<DeskPushDetailsBean>> requestPushData(@Query("isPosition") int isPosition,
                @Query("areaCode") String areaCode, @Query("longitude") String longitude,
                @Query("latitude") String latitude, @Query("url") String url, @Query("requestKey") String requestKey);

        /**
         * Asks for the whole push list of one area.
         */
        @GET("deskpush/config")
        Call<BaseResponse<List<DeskPushItemBean>>> requestPushConfig(@Query("areaCode") String areaCode);
    }

    /**
     * The content of a push: requestKey names the part (today, tomorrow, minutely, alert,
     * temperature, realTime, news); url the news item for "news".
     */
    public Call<BaseResponse<DeskPushDetailsBean>> requestPushData(boolean located, String areaCode, String longitude,
                                                                   String latitude, String url, String requestKey) {
        // A service is built on every call, and the Call comes back unstarted, so the caller
        // chooses execute or enqueue. The boolean located is sent as isPosition 1 or 0.
        return ServiceFactory.create(DeskPushService.class)
                .requestPushData(located ? 1 : 0, areaCode, longitude, latitude, url, requestKey);
    }

    /**
     * areaCode may be null when no push city was saved; it is passed on as is.
     */
    public Call<BaseResponse<List<DeskPushItemBean>>> requestPushConfig(String areaCode) {
        return ServiceFactory.create(DeskPushService.class).requestPushConfig(areaCode);
    }
}
