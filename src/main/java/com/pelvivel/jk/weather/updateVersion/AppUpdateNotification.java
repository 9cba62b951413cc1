/*
 * Shows one notification for an update download and replaces it as the download moves from
 * progress to finished or failed, on a low-importance channel.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import com.pelvivel.jk.weather.R;
import com.quatatec.libary.download.DownloadUtils;

/**
 * The notification of a new version's download: its progress, then a tap that installs it.
 */
public class AppUpdateNotification {
    private static final String CHANNEL = "app_update";
    private static final int ID = 6667;
    private final Context mContext;
    private final NotificationManager mManager;

    public AppUpdateNotification(Context context) {
        // Holding the application context lets this object outlive the screen that made it.
        mContext = context.getApplicationContext();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android O onward; creating one again with the same id does not
        // duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mManager.createNotificationChannel(new NotificationChannel(CHANNEL, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
    }

    private Notification.Builder builder(String title) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(mContext, CHANNEL) : new Notification.Builder(mContext);
        return builder.setSmallIcon(R.drawable.aipyou).setContentTitle(title);
    }

    public void showProgress(String versionNo, int percent) {
        // Every call shares ID, so each update replaces the last one. The bar runs to 100, and the
        // ongoing flag keeps it from being swiped away during the download.
        mManager.notify(ID, builder("正在下载 V" + versionNo).setProgress(100, percent, false).setOngoing(true).build());
    }

    public void showFinished(String versionNo, String apkPath) {
        // The pending intent wraps the library's install intent for the apk; FLAG_IMMUTABLE keeps
        // it fixed, and auto-cancel clears the notice once tapped.
        PendingIntent install = PendingIntent.getActivity(mContext, ID,
                DownloadUtils.createInstallIntent(mContext, apkPath), PendingIntent.FLAG_IMMUTABLE);
        mManager.notify(ID, builder("V" + versionNo + " 下载完成").setContentText("点击安装").setContentIntent(install)
                .setAutoCancel(true).build());
    }

    public void showFailed(String versionNo) {
        mManager.notify(ID, builder("V" + versionNo + " 下载失败").setAutoCancel(true).build());
    }
}
