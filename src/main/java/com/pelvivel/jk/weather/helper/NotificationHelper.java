/*
 * Keeps one ongoing status-bar notification with the current weather for a saved area, always
 * posted under the fixed id 8888 so each post replaces the last. init creates the
 * NotificationManager, a silent high-importance channel on Android O and newer, and the click
 * intent. It also creates the single layout and Builder that every other method changes. Until
 * init runs, show and hide return early, and so does update, since the layout is still null.
 * update writes a RealTimeWeatherBean into the layout and records its area code, and show posts
 * the built notification. showServiceNotify reloads cached weather for that area code and makes
 * the notification a Service's foreground notification.
 */
package com.pelvivel.jk.weather.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.agile.frame.app.BaseApplication;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.main.helper.ParseHelper;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.receiver.NotificationClickReceiver;
import com.pelvivel.jk.weather.utils.AppMmkvUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.quatatec.arouter.commonservice.app.interfaces.CreatNotifyListener;

/**
 * description: 状态栏通知
 *
 */
public class NotificationHelper {

    public static int index = 1;
    /**
     * Fixed id shared by show, hide and showServiceNotify, so the service's foreground
     * notification and a plain post are the same tray entry.
     */
    public int notify_id = 8888;
    public int REQUEST_CODE = 2345;
    public String channel_id = "key_zhuge_notification";

    public NotificationManager mNotificationManager = null;
    public Notification.Builder mBuilder = null;
    public RemoteViews mRemoteViews = null;

    private static class NotificationHelperHolder {
        public static NotificationHelper instance = new NotificationHelper();
    }

    public static NotificationHelper getInstance() {
        return NotificationHelperHolder.instance;
    }

    /**
     * True until init has set both the manager and the builder.
     */
    public boolean invalid() {
        if (mNotificationManager == null) {
            return true;
        }

        if (mBuilder == null) {
            return true;
        }

        return false;
    }

    /**
     * Same test as invalid; true means init still has to be called.
     */
    public boolean needInit() {
        return invalid();
    }

    public void cancel() {
        hide();
    }

    public void hide() {
        if (invalid()) {
            return;
        }
        try {
            mNotificationManager.cancel(notify_id);
        } catch (Exception e) {
        }
    }


    public void init(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mBuilder = new Notification.Builder(context);

        // The channel has lights, vibration and sound turned off, so repeated refreshes of this
        // notification stay silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channel_id, "推送通知", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(context.getColor(R.color.color_FFB000));
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);//震动
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(notificationChannel);
            mBuilder.setChannelId(channel_id);
        }

        Intent intent = new Intent(context, NotificationClickReceiver.class);

        // A fixed request code with FLAG_UPDATE_CURRENT keeps one PendingIntent for
        // NotificationClickReceiver, which is replaced on each init.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The one layout instance that update and changeUIMode write into; their changes appear
        // only after show or showServiceNotify builds and posts again.
        mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.permanet_notification_view);
        mBuilder.setContent(mRemoteViews);
        mBuilder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBuilder.setSmallIcon(R.mipmap.notify_app_logo_icon);
        }

        // Ongoing and not auto-cancelled, so it cannot be swiped away and stays in place when
        // tapped.
        mBuilder.setOngoing(true);

        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.notify_app_logo_icon));

        mBuilder.setAutoCancel(false);

    }

    public void show() {
        if (invalid()) {
            return;
        }

        try {
            Notification notification = mBuilder.build();
            mNotificationManager.notify(notify_id, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the notification and hands it to service.startForeground. Without a builder it
     * reports creatFail and returns. Otherwise it parses the cached real-time JSON for the area
     * code saved by the last update and refreshes the layout. A failure there reports creatFail
     * but still starts the foreground with the layout as it was. A failure in build or
     * startForeground also reports creatFail, so the listener can be told twice.
     */
    public void showServiceNotify(Service service, CreatNotifyListener creatNotifyListener) {
        try {
            Log.w("keeplive", "showServiceNotify mBuilder=" + mBuilder);
            if (mBuilder == null) {
                if (creatNotifyListener != null) {
                    creatNotifyListener.creatFail();
                }
                return;
            }


            try {
                RealTimeWeatherBean tadayWeather = ParseHelper.parseRealTimeWeather(service, AppMmkvUtils.getRealTime(AppMmkvUtils.getNotifyAreaCode()));
                if (tadayWeather != null) {
                    update(tadayWeather);
                }
            } catch (Exception e) {
                if (creatNotifyListener != null) {
                    creatNotifyListener.creatFail();
                }
                e.printStackTrace();
            }

            Notification notification = mBuilder.build();
            service.startForeground(notify_id, notification);
        } catch (Exception e) {
            if (creatNotifyListener != null) {
                creatNotifyListener.creatFail();
            }
            e.printStackTrace();
        }
    }

    /**
     * Fills the layout from the bean and returns early on a null layout or a null bean. The area
     * code is saved before any field is set, so a later showServiceNotify reads this area even if
     * a step below throws. The outer catch swallows that exception and leaves the later fields
     * unchanged.
     */
    public void update(RealTimeWeatherBean tadayWeather) {
        if (mRemoteViews == null) {
            return;
        }
        if (tadayWeather == null) {
            return;
        }
        AppMmkvUtils.saveNotifyAreaCode(tadayWeather.getAreaCode());
        try {
            // The current temperature is rounded to the nearest whole degree, e.g. 23.6 becomes
            // 24, followed by the degree string.
            String temperatureCenector = (Math.round(tadayWeather.getTemperature())) + BaseApplication.getContext().getResources().getString(R.string.du);
            mRemoteViews.setTextViewText(R.id.notify_temperature, temperatureCenector);

            double aqi = tadayWeather.getAirQualityValue();
            // A negative value leaves the air-quality icon as it was.
            if (aqi >= 0) {
                int airQuality = WeatherUtils.getAirQualityResId(aqi);
                mRemoteViews.setImageViewResource(R.id.notify_airquality_iv, airQuality);
            }

            if (!TextUtils.isEmpty(tadayWeather.getApiDesc())) {
                mRemoteViews.setTextViewText(R.id.notify_airquality, "空气" + tadayWeather.getApiDesc());
            }

            mRemoteViews.setTextViewText(R.id.notify_skycon, tadayWeather.getWeatherDesc());

            mRemoteViews.setTextViewText(R.id.notify_city, tadayWeather.getCityName());

            // The range is shown only when both bounds are nonzero; otherwise it is cleared. A
            // current temperature outside the bounds widens the range to include it, e.g. min 18,
            // max 25 and a current 26.4 make the maximum shown 26.
            if (tadayWeather.tempMin != 0 && tadayWeather.tempMax != 0) {
                double temperature = tadayWeather.getTemperature();
                if (!TextUtils.isEmpty(temperature + "")) {
                    try {
                        String temperatureMax = tadayWeather.tempMax + "";
                        String temperatureMin = (tadayWeather.tempMin) + "";
                        if (temperature > tadayWeather.tempMax) {
                            temperatureMax = (int) (Math.round(temperature)) + "";
                        }

                        if (temperature < tadayWeather.tempMin) {
                            temperatureMin = (int) (Math.round(temperature)) + "";
                        }

                        String range = temperatureMin + BaseApplication.getContext().getResources().getString(R.string.du) + "~" + temperatureMax + BaseApplication.getContext().getResources().getString(R.string.du);

                        mRemoteViews.setTextViewText(R.id.notify_temp_range, range);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                mRemoteViews.setTextViewText(R.id.notify_temp_range, "");
            }

            if (!TextUtils.isEmpty(tadayWeather.publishTime)) {
                mRemoteViews.setTextViewText(R.id.notify_publish_time, tadayWeather.publishTime + "发布");
            }

            // The first resource id for the sky condition and day or night becomes the icon; a
            // null or empty result shows the unknown-weather icon.
            int[] idArray = WeatherUtils.getWeatherImgID(tadayWeather.getSkycon(), tadayWeather.isNight);

            if (idArray == null || idArray.length < 1) {
                mRemoteViews.setImageViewResource(R.id.notify_icon, R.mipmap.weizhitianqi_small);
            } else {
                mRemoteViews.setImageViewResource(R.id.notify_icon, idArray[0]);
            }

            //判断UI模式，16为白天，32为黑夜
            int mode = SPUtils.getInt("UI_Mode", 16);
            LogUtils.w("dkk", "================== notify 样式变更：" + mode);
            // A stored value other than 16 or 32 leaves the text colors as they were; when nothing
            // is stored, the default 16 applies the day colors.
            if (16 == mode) {
                changeUIMode(false);
            } else if (32 == mode) {
                changeUIMode(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 夜间模式切换
     *
     * @param nightMode 是否为夜间模式
     */
    private void changeUIMode(boolean nightMode) {
        // Night hides the icon background and uses white for the temperature and sky text and a
        // translucent white for the rest. Day shows the background with dark and mid-grey text.
        // Both branches set the same six text views, so switching modes fully replaces the
        // previous colors.
        if (nightMode) {
            mRemoteViews.setViewVisibility(R.id.notify_icon_bg, View.INVISIBLE);
            mRemoteViews.setTextColor(R.id.notify_temperature, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            mRemoteViews.setTextColor(R.id.notify_skycon, MainApp.getContext().getResources().getColor(R.color.color_ffffff));
            mRemoteViews.setTextColor(R.id.notify_city, MainApp.getContext().getResources().getColor(R.color.white_a65));
            mRemoteViews.setTextColor(R.id.notify_temp_range, MainApp.getContext().getResources().getColor(R.color.white_a65));
            mRemoteViews.setTextColor(R.id.notify_publish_time, MainApp.getContext().getResources().getColor(R.color.white_a65));
            mRemoteViews.setTextColor(R.id.notify_airquality, MainApp.getContext().getResources().getColor(R.color.white_a65));
        } else {
            mRemoteViews.setViewVisibility(R.id.notify_icon_bg, View.VISIBLE);
            mRemoteViews.setTextColor(R.id.notify_temperature, MainApp.getContext().getResources().getColor(R.color.color_262626));
            mRemoteViews.setTextColor(R.id.notify_skycon, MainApp.getContext().getResources().getColor(R.color.color_262626));
            mRemoteViews.setTextColor(R.id.notify_city, MainApp.getContext().getResources().getColor(R.color.color_666666));
            mRemoteViews.setTextColor(R.id.notify_temp_range, MainApp.getContext().getResources().getColor(R.color.color_666666));
            mRemoteViews.setTextColor(R.id.notify_publish_time, MainApp.getContext().getResources().getColor(R.color.color_666666));
            mRemoteViews.setTextColor(R.id.notify_airquality, MainApp.getContext().getResources().getColor(R.color.color_666666));
        }
    }
}
