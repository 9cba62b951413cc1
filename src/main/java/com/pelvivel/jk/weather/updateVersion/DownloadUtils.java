package com.pelvivel.jk.weather.updateVersion;

import android.os.Environment;

/**
 * Where the app's new versions are downloaded: DOWNLOAD_PATH_APK + version name + ".apk".
 */
public class DownloadUtils {
    public static final String DOWNLOAD_PATH_APK =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/weather_";

    public static String apkPath(AppVersionEntity entity) {
        return DOWNLOAD_PATH_APK + entity.getVersionNo() + ".apk";
    }
}
