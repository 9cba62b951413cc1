/*
 * Downloads a file, usually an APK, on the IntentService worker thread, installs it, and reports
 * progress in a notification. startDownIntentService packs a DownloadParameter into an
 * ACTION_DOWNLOAD intent, and onHandleIntent routes it to onDownloadFile. That method skips work
 * already pending or finished; otherwise it starts a DownloadManager task whose listener drives a
 * DownLoadNotificationHelper. Intents without ACTION_DOWNLOAD, such as the one sent from the
 * finished notification, are handled as install requests carrying EXTRA_PATH. Toasts are posted to
 * the main looper because the handler runs off the main thread.
 */
package com.quatatec.libary.download;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.quatatec.libary.utils.ToastUtils;

public class DownIntentService extends IntentService {

    public static final String TAG = "DownIntentService";

    public static final String EXTRA_PATH = "EXTRA_PATH";
    public static final String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";
    public static final String ACTION_INSTALL = "ACTION_INSTALL";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public static final String EXTRA_ICON_URL = "EXTRA_ICON_URL";
    public static final String EXTRA_TOTAL_LENGTH = "EXTRA_TOTAL_LENGTH";

    public DownIntentService() {
        super("DownIntentService");
    }

    private void installApp(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        Log.d(TAG, "开始安装。。。");
        DownloadUtils.getInstance().installApp(context, path);
    }

    private void onDownloadFile(String url, String fileName, String iconUrl, long totalLength) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if(TextUtils.isEmpty(fileName)){
            // With no name supplied, one is derived from the URL, using the APK MIME type as the
            // hint for the extension.
            fileName = URLUtil.guessFileName(url,"","application/vnd.android.package-archive");
        }

        DownloadManager downloadManager =new DownloadManager.Builder(this,url)
                .setFileName(fileName)
                .build();
        // A repeated intent for a task already pending or running only shows a toast and returns,
        // so no second download starts.
        if(downloadManager.isSameTaskPendingOrRunning()){
            Log.d(TAG, "下载中。。。");
            showToastByRunnable(this,"正在下载"+fileName);
            return;
        }

        // When checkDownLoad reports the file already complete, it is installed straight away and
        // no notification is shown.
        boolean checkDownLoad = downloadManager.checkDownLoad();
        if(checkDownLoad){
            Log.d(TAG, "下载完成");
            installApp(getApplicationContext(),downloadManager.getFilePath());
            return;
        }

        String finalFileName = fileName;
        showToastByRunnable(this, finalFileName +"正在下载中");

        DownLoadNotificationHelper downLoadNotificationHelper = new DownLoadNotificationHelper.Builder(getApplication())
                .setAppName(fileName)
                .setUrl(url)
                .build();
        // Each download takes the next ID from the helper's static counter, so separate downloads
        // get separate notifications.
        int notifyId = DownLoadNotificationHelper.getNotifyId();

        downloadManager.downloadFile(new DownLoadListener() {

            // Set by taskEnd and taskError so that late progress callbacks do not turn the
            // finished or failed notification back into a progress bar.
            public boolean isEnd = false;

            @Override
            public void taskStart() {
                Log.d(TAG, "taskStart");
                // totalLength is the intent extra. It is 0 unless the intent came from the retry
                // notification, so a first attempt shows nothing until progress arrives.
                if (totalLength > 0) {
                    downLoadNotificationHelper.showNotify(notifyId, (int) totalLength, 0);
                }
            }

            @Override
            public void progress(long currentOffset, long totalLength) {
                Log.d(TAG, "progress， currentOffset=" + currentOffset + ", totalLength=" + totalLength);
                if (!isEnd) {
                    downLoadNotificationHelper.showNotify(notifyId, (int)totalLength, (int)currentOffset);
                }
            }

            @Override
            public void taskEnd() {
                Log.d(TAG, "taskEnd");
                isEnd = true;
                installApp(getApplicationContext(),downloadManager.getFilePath());
                downLoadNotificationHelper.downloadFinshShowNotify(notifyId, downloadManager.getFilePath());
            }

            @Override
            public void taskError(long offset) {
                isEnd = true;

                // The failure notification is posted on the main thread after 200 ms. It gets the
                // failing offset when positive, else the original totalLength, and that value
                // becomes EXTRA_TOTAL_LENGTH in the retry intent; a failure at offset 0 on a first
                // attempt passes 0.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        downLoadNotificationHelper.downloadErrorShowNotify(notifyId, offset > 0 ? offset : totalLength);
                    }
                }, 200);
            }
        });
    }

    private void showToastByRunnable(Context context, String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                ToastUtils.setToastStrShort(context, text);
            }
        });
    }

    /**
     * Copies only the URL, name and icon URL. EXTRA_TOTAL_LENGTH is not set, so onHandleIntent
     * reads its default of 0, and an empty name or icon URL is left out rather than stored.
     */
    public static void startDownIntentService(DownloadParameter downloadParameter) {
        Intent intent = new Intent(downloadParameter.getContext(), DownIntentService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_URL, downloadParameter.getUrl());
        String name = downloadParameter.getName();
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra(EXTRA_FILE_NAME, name);
        }

        String iconUrl = downloadParameter.getIconUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            intent.putExtra(EXTRA_ICON_URL, iconUrl);
        }

        downloadParameter.getContext().startService(intent);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            if (ACTION_DOWNLOAD.equals(intent.getAction())) {
                onDownloadFile(intent.getStringExtra(EXTRA_URL),
                        intent.getStringExtra(EXTRA_FILE_NAME),
                        intent.getStringExtra(EXTRA_ICON_URL),
                        intent.getLongExtra(EXTRA_TOTAL_LENGTH, 0));
            } else {
                String path = intent.getStringExtra(EXTRA_PATH);
                if (!TextUtils.isEmpty(path)) {
                    installApp(this, path);
                }
            }
        }
    }
}
