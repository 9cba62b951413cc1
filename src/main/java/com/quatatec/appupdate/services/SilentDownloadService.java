/*
 * IntentService that, for each start intent, first puts itself in the foreground with a channel
 * notification and then hands a checked download request to OssManager. The request arrives as a
 * DownLoadBean extra keyed by DOWNLOAD_SERVICE_NAME. The download starts only when
 * Constants.mContext is set, the OSS path and download type are non-empty, and the shared
 * Constants.UPGRADE_APK_DOWNLOADING flag is still false.
 */
package com.quatatec.appupdate.services;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.quatatec.appupdate.R;
import com.quatatec.appupdate.bean.DownLoadBean;
import com.quatatec.appupdate.constant.Constants;
import com.quatatec.appupdate.oss.OssManager;
import com.quatatec.appupdate.utils.LogUtils;

public class SilentDownloadService extends IntentService {

    public SilentDownloadService() {
        super(DOWNLOAD_SERVICE_NAME);
    }
    public static final String DOWNLOAD_SERVICE_NAME = "DownloadIntentService";
    public Notification.Builder mBuilder = null;
    public NotificationManager mNotificationManager = null;

    @TargetApi(Build.VERSION_CODES.O)
    private void silentForegroundNotification(){
        mNotificationManager = (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // 通知渠道的id
        String id = "download_apk";
        // 用户可以看到的通知渠道的名字.
        CharSequence name = "通知";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        mBuilder = new Notification.Builder(getBaseContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.enableLights(false);
            //通知出现时不震动
            mChannel.enableVibration(false);
            //设置在锁屏界面上显示这条通知
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(mChannel);

            mBuilder.setChannelId(id);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mBuilder.setSmallIcon(R.drawable.aipyou);
            }

            mBuilder.setAutoCancel(false);

            NotificationManagerCompat.from(this).notify(6666, mBuilder.build());
            startForeground(6666, mBuilder.build());
        }
    }


    @Override
    public void onHandleIntent(Intent intent) {
        if(intent == null){
            return;
        }

        LogUtils.e("dkk", "==>> SilentDownloadService");


        // Runs before the extra checks, so that a service started through startForegroundService
        // calls startForeground even when it returns early, as Android requires.
        silentForegroundNotification();


        DownLoadBean parcelableExtra = intent.getParcelableExtra(DOWNLOAD_SERVICE_NAME);
        if(parcelableExtra == null){
            return;
        }

        if(null == Constants.mContext){
            return;
        }

        if(TextUtils.isEmpty(parcelableExtra.getOssFilePath())){
            return;
        }

        if(TextUtils.isEmpty(parcelableExtra.getDownLoadType())){
            return;
        }

        // The flag is set before the call, so later intents skip the download while it stays true.
        if(!Constants.UPGRADE_APK_DOWNLOADING){
            Constants.UPGRADE_APK_DOWNLOADING = true;
            OssManager.getInstance(Constants.mContext)
                    .downLoad(parcelableExtra.getOssFilePath(), parcelableExtra.getFileSize(), parcelableExtra.getDownLoadType());
        }

    }

}
