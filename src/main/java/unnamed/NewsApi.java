/*
 * Retrofit declarations of the news endpoints, each returning an RxJava Observable. Every query
 * value is a string, so callers format numbers such as the timestamp and count themselves. The
 * static getInstance creates a new Retrofit proxy from the shared wrapper's Retrofit on every
 * call, and getService on any instance returns that same instance.
 */
package unnamed;

import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.pelvivel.jk.weather.news.bean.YiDianInfoStreamNewEntity;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The news server. Every request is signed: appid, timestamp (seconds), nonce and secretkey, the
 * SHA-1 of the MD5 of the app's secret followed by the nonce and the timestamp. The channels; a
 * page of a channel's news (action "refresh" for the first page, "page_down" for the next one,
 * with the client's device and user facts in the body); the report that the reader dislikes an
 * item. getInstance().getService() is the same service as
 * XNOkHttpWrapper.getInstance().getRetrofit().create(NewsApi.class).
 */
public interface NewsApi {
    @GET("news/channels")
    Observable<ChannelListBean> getNewsChannels(@Query("appid") String appId, @Query("timestamp") String timestamp,
            @Query("nonce") String nonce, @Query("secretkey") String secretKey);

    /**
     * Everything except the client info goes in the query string. The client info is the POST
     * body, so its RequestBody carries its own media type.
     */
    @POST("news/list")
    Observable<YiDianInfoStreamNewEntity> getInfoList(@Query("appid") String appId, @Query("timestamp") String timestamp,
            @Query("nonce") String nonce, @Query("secretkey") String secretKey, @Query("imei") String imei,
            @Query("action") String action, @Query("count") String count, @Query("last_timestamp") String lastTimestamp,
            @Query("net") String networkType, @Query("version") String version, @Query("version_code") String versionCode,
            @Query("device") String device, @Query("platform") String platform, @Query("channel") String channel,
            @Query("region") String region, @Body RequestBody clientInfo);

    /**
     * A GET carrying the document id, the yd_userid value and the reason as queries. The reply is
     * parsed as the same entity type that the list request returns.
     */
    @GET("news/dislike")
    Observable<YiDianInfoStreamNewEntity> getYdInfo(@Query("appid") String appId, @Query("timestamp") String timestamp,
            @Query("nonce") String nonce, @Query("secretkey") String secretKey, @Query("docid") String docId,
            @Query("yd_userid") String ydUserId, @Query("reason") String reason);

    static NewsApi getInstance() {
        return XNOkHttpWrapper.getInstance().getRetrofit().create(NewsApi.class);
    }

    default NewsApi getService() {
        return this;
    }
}
