/*
 * A Retrofit interface that UpdateManger creates from XNOkHttpWrapper's Retrofit; each method
 * returns a Call, which UpdateManger enqueues.
 */
package com.quatatec.appupdate.http;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.quatatec.appupdate.bean.UpgradeResponseDataEntity;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The upgrade check: the newest version for the app, channel and installed version asked about;
 * and the pictures' upload (one part "files" each), answered with their addresses.
 */
public interface UpgradeService {
    /**
     * The leading slash resolves the path against the base URL's host and drops any path the base
     * URL has. The check's answer is the entity itself, not a BaseResponse wrapper.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/version/check")
    Call<UpgradeResponseDataEntity> checkUpgrade(@Query("platform") String platform, @Query("appNameCode") String appNameCode,
            @Query("channel") String channel, @Query("versionCode") String versionCode,
            @Query("versionName") String versionName, @Query("bid") String bid);

    @Multipart
    @Headers({"Domain-Name: weather"})
    @POST("/feedback/upload")
    Call<BaseResponse<List<String>>> uploadImages(@Part List<MultipartBody.Part> files);
}
