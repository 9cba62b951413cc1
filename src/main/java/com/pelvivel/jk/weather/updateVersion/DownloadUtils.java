/*
 * Builds the apk path for a version download and finishes operate-slot downloads: on completion it
 * installs the stored file, and on failure it deletes the file and clears its stored path.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.utils.SPUtils;

import java.io.File;

/**
 * Where the app's new versions are downloaded: DOWNLOAD_PATH_APK + version name + ".apk". Also the
 * end of an operate slot's download (main.broadcast.download): the slot keeps its task and the
 * file's path in the main store under its Constants.OperateDownloadPara keys.
 */
public class DownloadUtils {
    /**
     * Computed once when the class loads, from the external storage root.
     */
    public static final String DOWNLOAD_PATH_APK =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/weather_";

    public static String apkPath(AppVersionEntity entity) {
        // For a version name of 2.1, the path ends in /Download/weather_2.1.apk.
        return DOWNLOAD_PATH_APK + entity.getVersionNo() + ".apk";
    }

    /** The slot's task is over: its downloaded file is installed, or, missing, counts as failed. */
    public static void downloadResult(Context context, String taskKey, String filePathKey) {
        // The task key is cleared first, so the slot counts as finished whether or not the install
        // follows.
        SPUtils.put(context, taskKey, "");
        String path = (String) SPUtils.get(context, filePathKey, "");
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            downloadDefeated(filePathKey);
            return;
        }
        com.quatatec.libary.download.DownloadUtils.install(context, path);
    }

    /** The slot's download failed: its partial file and its path are dropped. */
    public static void downloadDefeated(String filePathKey) {
        // Uses MainApp's context rather than a caller's; the delete result is ignored, and the
        // path key is cleared either way.
        String path = (String) SPUtils.get(MainApp.getContext(), filePathKey, "");
        if (!TextUtils.isEmpty(path)) {
            new File(path).delete();
        }
        SPUtils.put(MainApp.getContext(), filePathKey, "");
    }
}
