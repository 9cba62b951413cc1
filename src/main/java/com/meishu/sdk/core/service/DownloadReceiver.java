/*
 * Turns a download broadcast into an install attempt for the ad tied to that download. The ad is
 * looked up in DownloadUtils by download id, and the download's status is then read from
 * DownloadManager. Success reports to the ad's listener and opens the package installer; failure
 * reports and shows a toast. In both end states the id-to-ad mapping is removed, and installAPK
 * chooses between a FileProvider content URI and a file URI by API level.
 */
package com.meishu.sdk.core.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import androidx.core.content.FileProvider;
import android.widget.Toast;

import support.compat.widget.toast.ToastHelper;

import com.meishu.sdk.core.utils.DownloadUtils;
import com.meishu.sdk.meishu_ad.NativeDownloadListener;
import com.meishu.sdk.meishu_ad.NativeDownloadListenerImpl;
import com.meishu.sdk.platform.ms.IMsAd;

import java.io.File;
import java.net.URI;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent i) {
        checkStatus(context, i);
    }

    /**
     * 检查下载状态并且在下载完毕后安装
     */
    private void checkStatus(Context context, Intent intent) {

        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Falls back to -1 when the intent carries no download id, and that value then goes
        // through the same ad lookup.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager.Query query = new DownloadManager.Query();
        IMsAd msAd = DownloadUtils.getMsAd(downloadId);
        // Downloads with no ad mapped to their id stop here, before DownloadManager is ever
        // queried.
        if (msAd == null) {
            return;
        }
        NativeDownloadListenerImpl extDownloadListener = new NativeDownloadListenerImpl(msAd);
        query.setFilterById(downloadId);
        Cursor c = dm.query(query);
        int status;
        // An empty cursor means DownloadManager holds no row for this id, so nothing is reported.
        if (!c.moveToFirst()) {
            return;
        }

        status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
        String localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
        // Paused, pending and running states do nothing and keep the mapping, so a later broadcast
        // for the same id can still reach the ad.
        switch (status) {
            case DownloadManager.STATUS_PAUSED:
            case DownloadManager.STATUS_PENDING:
            case DownloadManager.STATUS_RUNNING:
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                //下载完成安装APK
                extDownloadListener.onDownloaded();
                // installAPK parses localUri with URI.create and new File(URI), so it relies on
                // COLUMN_LOCAL_URI holding a file URI.
                installAPK(context, localUri, extDownloadListener);
                c.close();
                // With the mapping gone, a repeated broadcast for this id returns at the null
                // check above.
                DownloadUtils.removeMsAd(downloadId);
                break;
            case DownloadManager.STATUS_FAILED:
                //下载失败
                extDownloadListener.onDownloadFailed();
                ToastHelper.show(Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT));
                c.close();
                DownloadUtils.removeMsAd(downloadId);
                break;
        }

    }

    /**
     * 安装apk文件
     */
    private void installAPK(Context context, String localUri, NativeDownloadListener extDownloadListener) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file URI handed to another app is rejected, so the file is shared through
        // a content URI with a read grant instead.
        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            File file = new File(URI.create(localUri));
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri apkUri;
            try {
                // The authority must match a provider declared under the package name plus this
                // suffix; getUriForFile throws if it doesn't, or if the file lies outside the
                // configured paths, and that is reported as a failed download.
                apkUri = FileProvider.getUriForFile(context, context.getPackageName() +
                        ".MeishuFileProvider", file);
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.show(Toast.makeText(context, "安装失败", Toast.LENGTH_SHORT));
                extDownloadListener.onDownloadFailed();
                return;
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(URI.create(localUri))), "application/vnd.android.package-archive");
        }
        // FLAG_ACTIVITY_NEW_TASK set above is required because a receiver's context is not an
        // activity.
        context.startActivity(intent);
        // Fires as soon as the installer screen is launched, not when installation finishes.
        extDownloadListener.onInstallStart();
    }

}
