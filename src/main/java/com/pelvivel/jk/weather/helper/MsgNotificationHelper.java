/*
 * Posts push messages as system notifications built from a custom layout, each under a new id so
 * earlier ones stay in the tray. init must run first: it gets the NotificationManager, creates the
 * channel on Android O and newer, and creates the single Builder that every later show call
 * reuses. show then rebuilds the layout and click intent, and sets the icon plus the title and
 * description parsed from the message's JSON extra. It then posts the notification and advances
 * the shared id counter; hide removes the most recently posted one.
 */
package com.pelvivel.jk.weather.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.jpush.entitys.PushEntity;
import com.pelvivel.jk.weather.receiver.MsgNotificationClickReceiver;
import com.pelvivel.push.entity.PushMsg;
import com.google.gson.Gson;

/**
 * description:  推送通知
 */
public class MsgNotificationHelper {
    /**
     * Static counter for the next notification id; it starts at 6 and rises by one after each
     * successful post, so the first message gets 6, the second 7, and so on.
     */
    public static int notify_id = 6;

    public int REQUEST_CODE = 6540;
    /**
     * Channel id registered in init and set on the builder; on Android O and newer every post goes
     * to this channel.
     */
    public String channel_id = "6321";
    /**
     * Set by init and shared by every show call; show returns without posting while the manager or
     * builder is still null.
     */
    public Context mContext = null;
    public NotificationManager mNotificationManager = null;
    public Notification.Builder mBuilder = null;
    public RemoteViews mRemoteViews = null;

    private static class MsgNotificationHelperHolder {
        public static MsgNotificationHelper instance = new MsgNotificationHelper();
    }

    public static MsgNotificationHelper getInstance() {
        return MsgNotificationHelperHolder.instance;
    }

    /**
     * Points the shared builder at a fresh layout and at a broadcast that carries the message,
     * under the key push_msg, to MsgNotificationClickReceiver when the notification is tapped.
     */
    private void initNotifiy(Context context, PushMsg pushMsg, Bitmap bitmap) {
        Intent intent = new Intent(context, MsgNotificationClickReceiver.class);

        Bundle bundle = new Bundle();

        bundle.putParcelable("push_msg", pushMsg);
        intent.putExtras(bundle);

        // The request code is the id the notification is posted under, so each notification keeps
        // its own push_msg extra.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notify_id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        try {
            // Meizu and Xiaomi devices get their own layout; if reading the manufacturer throws,
            // the default layout is used instead.
            if (Build.MANUFACTURER.toLowerCase().equals("meizu") || Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
                mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.msg_notification_view_xiaomi);
            } else {
                mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.msg_notification_view);
            }
        } catch (Exception e) {
            mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.msg_notification_view);
        }
        mBuilder.setContent(mRemoteViews);
        mBuilder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }

        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_background));

        // Tapping the notification also dismisses it.
        mBuilder.setAutoCancel(true);
    }

    private boolean invalid() {
        if (mNotificationManager == null) {
            return true;
        }

        if (mBuilder == null) {
            return true;
        }

        return false;
    }

    /**
     * Sets the icon from the given bitmap, then puts the title and description from the message's
     * JSON extra into the layout; with an empty extra or a null parse result, the layout's own
     * texts remain.
     */
    private void update(PushMsg pushMsg, Bitmap bitmap) {
        mRemoteViews.setImageViewBitmap(R.id.msg_notify_icon, bitmap);
        String extraMsg = pushMsg.getExtraMsg();
        if (TextUtils.isEmpty(extraMsg)) {
            return;
        }
        PushEntity mPushEntity = new Gson().fromJson(extraMsg, PushEntity.class);
        if (mPushEntity == null) {
            return;
        }

        mRemoteViews.setTextViewText(R.id.msg_notify_title, mPushEntity.title);
        mRemoteViews.setTextViewText(R.id.msg_notify_desc, mPushEntity.desc);
    }

    public void hide() {
        if (invalid()) {
            return;
        }
        try {
            // The counter has already moved past the last posted id, so subtracting one targets
            // the newest notification; e.g. after posts 6 and 7 the counter is 8, and 7 is
            // cancelled.
            mNotificationManager.cancel(notify_id - 1);
        } catch (Exception e) {
        }
    }

    /**
     * Must run before show; the builder created here is reused, so its channel, icon and
     * auto-cancel settings carry over between messages.
     */
    public void init(Context context) {
        mContext = context;

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mBuilder = new Notification.Builder(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channel_id, "推送通知", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(context.getColor(R.color.color_FFB000));
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(notificationChannel);
            mBuilder.setChannelId(channel_id);
        }
    }

    public void show(PushMsg pushMsg, Bitmap bitmap) {
        if (invalid()) {
            return;
        }

        initNotifiy(mContext, pushMsg, bitmap);

        update(pushMsg, bitmap);

        Notification notification = mBuilder.build();
        try {
            mNotificationManager.notify(notify_id, notification);
            // Advanced only when notify returns, so a failed post reuses the same id next time.
            notify_id++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
