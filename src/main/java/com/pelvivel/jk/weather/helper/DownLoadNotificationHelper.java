/*
 * Shows a download-progress notification and later turns it into a tap-to-install notification.
 * The Builder collects the Context and app name, the constructor copies them, and init creates the
 * NotificationManager and a single Notification.Builder. On Android O and later, init first
 * registers a low-importance channel with id "2000". showNotify and downloadFinshShowNotify both
 * reuse that one builder, so settings made earlier, such as the title, carry into later posts.
 * Posts made with the same notify id replace one notification.
 */
package com.pelvivel.jk.weather.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.ByteUtils;
import com.quatatec.libary.download.DownIntentService;

public class DownLoadNotificationHelper {
    /**
     * This static counter is shared by every instance.
     */
    public static int notify_id = 2000;
    public Context context;//上下文
    public String iconUrl;//图标路径
    public String appName;//应用名称
    public int REQUEST_CODE = 2345;//请求码
    //NotificationManager
    public NotificationManager mNotificationManager = null;
    //Notification.Builder
    public Notification.Builder mBuilder = null;

    public DownLoadNotificationHelper(Builder builder) {
        context = builder.context;
        iconUrl = builder.iconUrl;
        appName = builder.appName;
        // The fields must be copied before init runs, because init reads appName to build the
        // title.
        init(context);
    }

    public static int getNotifyId(){
        // Post-increment returns the value before advancing it, so successive calls yield 2000,
        // 2001, 2002 and so on.
        return notify_id ++;
    }
    /**
     * 下载完成展示Notification
     */
    public void downloadFinshShowNotify(int notifyId,String filePath) {
        String text = "下载完成， 请点击安装";
        // Returns silently if the builder, the manager or the context is missing.
        if (null == mBuilder) {
            return;
        }
        if (null == mNotificationManager) {
            return;
        }
        if (null == context) {
            return;
        }
        Notification mNotification = mBuilder.build();
        mNotificationManager.notify(notifyId, mNotification);
        //安装
        Intent i = new Intent(context, DownIntentService.class);
        i.putExtra("EXTRA_PATH",filePath);
        // notifyId doubles as the PendingIntent request code, so each download gets its own
        // intent. FLAG_UPDATE_CURRENT refreshes the extras when the same id is reused.
        PendingIntent pi = PendingIntent.getService(context, notifyId, i, PendingIntent.FLAG_UPDATE_CURRENT);
        // Changes it from ongoing to auto-cancel. Tapping it starts DownIntentService with the
        // file path and dismisses the notification.
        mBuilder.setContentIntent(pi).setContentText(text).setOngoing(false).setAutoCancel(true);
        mNotificationManager.notify(notifyId, mBuilder.build());
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new Notification.Builder(context);
        // Notification channels exist only from API 26. Below that, no channel id is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("2000", "下载进度", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(context.getColor(R.color.color_FFB000));
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(notificationChannel);
            mBuilder.setChannelId("2000");
        }
        // If setAppName was never called, appName is null and string concatenation produces the
        // title "正在下载null".
        String text = "正在下载" + appName;
        mBuilder
                .setSmallIcon(R.mipmap.weather_app_logo_icon)
                .setContentTitle(text)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false);
    }

    /**
     * 展示Notification 和进度
     *
     * @param total    总字节
     * @param progress 已经下载字节
     */
    public void showNotify(int notifyId,int total, int progress) {
        if (null == mBuilder) {
            return;
        }
        if (null == mNotificationManager) {
            return;
        }
        // The bar is determinate: for example, total 1000 with progress 250 fills a quarter of it.
        mBuilder.setProgress(total, progress, false);
        // 获取实际下载字节数
        String text = ByteUtils.getPrintSize(progress) + "/" + ByteUtils.getPrintSize(total);
        mBuilder.setContentText(text);
        Notification mNotification = mBuilder.build();
        mNotificationManager.notify(notifyId, mNotification);
    }

    /**
     * 展示Notification
     */
    public void showNotify(int notifyId) {
        if (null == mBuilder) {
            return;
        }
        if (null == mNotificationManager) {
            return;
        }
        // Reposts the builder as it stands, leaving progress and text unchanged.
        Notification mNotification = mBuilder.build();
        mNotificationManager.notify(notifyId, mNotification);
    }

    /**
     * Only context is required. appName and iconUrl stay null unless their setters are called.
     */
    public static class Builder {
        public final Context context;
        public String appName;//应用名称
        public String iconUrl;//图标路径

        public Builder(Context context) {
            this.context = context;

        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public DownLoadNotificationHelper build() {
            return new DownLoadNotificationHelper(this);
        }
    }
}
