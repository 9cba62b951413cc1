/*
 * Builds and updates one notification per download. Construction sets up a low-importance channel
 * and an ongoing progress notification, which is updated during the transfer and then becomes a
 * tap-to-install or tap-to-retry notification. Both final states send an Intent back to
 * DownIntentService through a PendingIntent. Notification IDs come from a static counter shared by
 * all instances, and every method reuses the one Notification.Builder, so the title and progress
 * bar carry over into later notifications.
 */
package com.quatatec.libary.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.quatatec.libary.R;
import com.quatatec.libary.utils.ByteUtils;

public class DownLoadNotificationHelper {

    /**
     * Starts at 2000; getNotifyId returns the current value and then increments it, so the first
     * two calls give 2000 and 2001.
     */
    public static int notify_id = 2000;

    public static int getNotifyId() {
        return notify_id++;
    }

    public Context context;
    public int   REQUEST_CODE = 2345;

    public NotificationManager mNotificationManager = null;
    public Notification.Builder mBuilder = null;
    public String appName;
    public String url;

    /**
     * Returns silently unless init has set the builder and manager and a context was supplied.
     */
    public void downloadErrorShowNotify(int notify_id, long offset) {
        if (mBuilder == null) {
            return;
        }

        if (mNotificationManager == null) {
            return;
        }

        if (context == null) {
            return;
        }
        // Removes the ongoing progress notification and posts the retry offer under a fresh ID.
        // That ID is also the PendingIntent request code, so earlier retry intents stay separate.
        mNotificationManager.cancel(notify_id);

        Intent intent = new Intent(context, DownIntentService.class);
        // These keys must match the DownIntentService constants; otherwise onHandleIntent treats
        // the intent as an install request instead of a download.
        intent.setAction("ACTION_DOWNLOAD");
        intent.putExtra("EXTRA_URL", url);
        intent.putExtra("EXTRA_FILE_NAME", appName);
        intent.putExtra("EXTRA_TOTAL_LENGTH", offset);
        int errorNotifyId = getNotifyId();
        PendingIntent pending = PendingIntent.getService(context, errorNotifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(pending)
                .setContentText("下载失败， 请点击重试")
                .setOngoing(false)
                .setAutoCancel(true);
        mNotificationManager.notify(errorNotifyId, mBuilder.build());
    }

    public void downloadFinshShowNotify(int notify_id, String path) {
        if (mBuilder == null) {
            return;
        }

        if (mNotificationManager == null) {
            return;
        }

        if (context == null) {
            return;
        }

        // Posts the builder once as it stands, then posts the install offer under the same ID,
        // replacing it.
        mNotificationManager.notify(notify_id,mBuilder.build());

        Intent intent = new Intent(context, DownIntentService.class);
        // No action is set, so onHandleIntent takes its install branch with this path.
        intent.putExtra("EXTRA_PATH", path);
        PendingIntent pending = PendingIntent.getService(context, notify_id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(pending)
                .setContentText("下载完成， 请点击安装")
                .setOngoing(false)
                .setAutoCancel(true);
        mNotificationManager.notify(notify_id, mBuilder.build());
    }

    public void init(Context context) {

        mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new Notification.Builder(context);

        // From Android 8.0 a notification needs a channel; channel "2000" is created at low
        // importance with lights and vibration off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "2000";
            String name = "下载进度";
            NotificationChannel channel = new NotificationChannel(channelId, name
                    , NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId(channelId);
        }

        // The title reads appName, so the constructor must assign appName before it calls init.
        mBuilder.setSmallIcon(R.mipmap.weather_app_logo_icon)
                .setContentTitle("正在下载"+appName)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false);
    }

    public void showNotify(int notify_id, int totalLength, int curentLength) {
        if (mBuilder == null) {
            return;
        }

        if (mNotificationManager == null) {
            return;
        }

        // Determinate progress; the text shows current and total sizes formatted by ByteUtils.
        mBuilder.setProgress(totalLength, curentLength, false)
                .setContentText(ByteUtils.getPrintSize(curentLength) + "/" + ByteUtils.getPrintSize(totalLength));
        mNotificationManager.notify(notify_id, mBuilder.build());
    }

    private DownLoadNotificationHelper(Builder builder) {
        context = builder.context;
        url = builder.url;
        appName = builder.appName;
        init(context);
    }

    /**
     * Re-posts the builder's current state under the given ID without changing it.
     */
    public void showNotify(int notify_id) {
        if (mBuilder == null) {
            return;
        }

        if (mNotificationManager == null) {
            return;
        }

        mNotificationManager.notify(notify_id, mBuilder.build());
    }

    public static class Builder {

        public final Context context;
        public String url;
        public String appName;


        public Builder(Context context) {
            this.context = context;
        }

        public DownLoadNotificationHelper build() {
            return new DownLoadNotificationHelper(this);
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
