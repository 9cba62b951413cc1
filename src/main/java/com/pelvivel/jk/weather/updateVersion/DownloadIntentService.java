/*
 * Runs each queued download on the IntentService worker thread: it fetches the apk with OkHttp,
 * streams it into a .tmp file while reporting progress, then renames the file to the final path.
 * Notification calls stay on the worker, while every touch of the updating dialog is posted to the
 * main thread. Success records the version's serial number, and the apk is installed only while
 * the dialog still shows.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the version named by the extra "DownloadIntentService" (an AppVersionEntity) to
 * DownloadUtils.apkPath, showing its progress in the notification and the updating dialog; when
 * done the version is recorded as downloaded ("apk_download_success_versionCode"), which the next
 * check's dialog offers, and a download the user asked for (its dialog showing) is installed.
 */
public class DownloadIntentService extends IntentService {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DownloadIntentService() {
        super("DownloadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        AppVersionEntity entity = intent == null ? null : (AppVersionEntity) intent.getSerializableExtra("DownloadIntentService");
        if (entity == null || entity.downloadUrl == null) {
            return;
        }
        // Reuses VersionUpdateUtil's shared notification when one exists; otherwise it builds one
        // for this run.
        AppUpdateNotification notification = VersionUpdateUtil.appUpdateNotification != null
                ? VersionUpdateUtil.appUpdateNotification : new AppUpdateNotification(this);
        File apk = new File(DownloadUtils.apkPath(entity));
        // Writing to the .tmp sibling means the final apk path never holds a partial download.
        File partial = new File(apk.getPath() + ".tmp");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(entity.downloadUrl).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // A failed status or a missing body becomes an IOException, so it takes the same
                // failure path as a network error.
                throw new IOException("HTTP " + response.code());
            }
            File dir = apk.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("no folder " + dir);
            }
            // contentLength is -1 when the server sends no length, which progress shows as 0
            // percent throughout.
            long total = response.body().contentLength();
            long done = 0;
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream. Each chunk of up to 8192 bytes posts
                // one notification update and one dialog update.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    progress(notification, entity, done, total);
                }
            }
            // An old apk is deleted before the rename. If the deletion fails, the condition
            // short-circuits and throws, and a failed rename throws too.
            if (apk.exists() && !apk.delete() || !partial.renameTo(apk)) {
                throw new IOException("cannot move " + partial);
            }
        } catch (IOException e) {
            LogUtils.e(VersionUpdateUtil.TAG, "download failed: " + e);
            notification.showFailed(entity.getVersionNo());
            mMainHandler.post(() -> {
                if (updating() != null) {
                    updating().dismiss();
                }
            });
            return;
        }
        // Reached only after the rename has succeeded.
        SPUtils.putInt("apk_download_success_versionCode", entity.getVersionSerialNo());
        notification.showFinished(entity.getVersionNo(), apk.getPath());
        mMainHandler.post(() -> {
            UpgradeDownloadingDialog updating = updating();
            if (updating != null && updating.isShowing()) {
                updating.dismiss();
                // This is the library's DownloadUtils, not this package's. When no dialog shows,
                // the apk waits for the notification's tap instead.
                com.quatatec.libary.download.DownloadUtils.install(updating.getContext(), apk.getPath());
            }
        });
    }

    private void progress(AppUpdateNotification notification, AppVersionEntity entity, long done, long total) {
        // Example: done 4096 of total 8192 gives 50. The multiplication is done in long, so large
        // files do not overflow.
        int percent = total > 0 ? (int) (done * 100 / total) : 0;
        notification.showProgress(entity.getVersionNo(), percent);
        mMainHandler.post(() -> {
            if (updating() != null) {
                updating().setProgress(done, total);
            }
        });
    }

    /** The updating dialog of the version dialog last built, if any. */
    private static UpgradeDownloadingDialog updating() {
        return VersionUpdateUtil.checkVersionDialog == null ? null : VersionUpdateUtil.checkVersionDialog.updatingDialog;
    }
}
