package com.quatatec.appupdate.http;

import com.quatatec.appupdate.bean.UpgradeResponseDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The upgrade check: the newest version for the app, channel and installed version asked about.
 */
public interface UpgradeService {
    @Headers({"Domain-Name: weather"})
    @GET("/version/check")
    Call<UpgradeResponseDataEntity> checkUpgrade(@Query("platform") String platform, @Query("appNameCode") String appNameCode,
            @Query("channel") String channel, @Query("versionCode") String versionCode,
            @Query("versionName") String versionName, @Query("bid") String bid);
}
