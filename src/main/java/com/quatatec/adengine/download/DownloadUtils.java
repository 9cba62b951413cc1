/*
 * Hands APK downloads to the system DownloadManager through one private enqueue step, which both
 * public overloads share, and reports only whether queuing succeeded. The manager then owns
 * progress, the notification and the saved file. No success, pause or later error is ever reported
 * from here.
 */
package com.quatatec.adengine.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * The engine's APK download, queued with the system's download manager, which shows its
 * progress and completion.
 */
public class DownloadUtils {
    /**
     * Eagerly created singleton with no state, so every caller shares the same instance.
     */
    private static final DownloadUtils INSTANCE = new DownloadUtils();

    public static DownloadUtils getInstance() {
        return INSTANCE;
    }

    public void downloadApk(DownloadParameter parameter, IDownloadCallBack callBack) {
        DownloadInfo info = new DownloadInfo(parameter.url);
        if (enqueue(parameter)) {
            // Pending only means the request was queued, not that any bytes have arrived.
            callBack.onDownloadPending(info);
        } else {
            // Every failure uses code -1 with the same message, whether the download service or
            // the url was missing.
            callBack.onDownloadError(info, -1, "下载失败");
        }
    }

    public void downloadApk(DownloadParameter parameter, AdDownloadListener listener) {
        if (enqueue(parameter)) {
            listener.adDownloadStart();
        } else {
            listener.adDownloadError();
        }
    }

    /**
     * Returns false without queuing when the system has no download service or the url is null;
     * otherwise queues and returns true.
     */
    private boolean enqueue(DownloadParameter parameter) {
        DownloadManager manager = (DownloadManager) parameter.context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || parameter.url == null) {
            return false;
        }
        Uri uri = Uri.parse(parameter.url);
        // The request marks the file as an APK, keeps the notification after completion, and saves
        // into the public Downloads folder under the url's last path segment.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        // The download id that enqueue returns is not kept, so nothing here can track or cancel
        // this download later.
        manager.enqueue(request);
        return true;
    }
}
