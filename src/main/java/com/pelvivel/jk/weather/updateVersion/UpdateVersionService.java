/*
 * The Retrofit endpoint for the version check. It takes four query values and returns the server's
 * AppVersionEntity.
 */
package com.pelvivel.jk.weather.updateVersion;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The upgrade check: the newest version for the app, channel and installed version asked about.
 */
public interface UpdateVersionService {
    /**
     * The leading slash in the path makes Retrofit resolve it from the host root. The Domain-Name
     * header is sent with the request.
     */
    @Headers({"Domain-Name: weather"})
    @GET("/version/check")
    Call<AppVersionEntity> getVersionInfo(@Query("appNameCode") String appNameCode, @Query("channel") String channel,
            @Query("versionCode") String versionCode, @Query("versionName") String versionName);
}
