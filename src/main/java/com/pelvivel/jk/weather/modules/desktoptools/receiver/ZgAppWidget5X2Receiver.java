/*
 * Drives the 5x2 weather widget. The voice-report toggle and refresh handling match the 4x2
 * widget, while ordinary broadcasts go to the helper's 5x2 update. onReceive lets the platform
 * dispatch lifecycle callbacks first, then drops broadcasts within 2 seconds of a static
 * timestamp. The voice action stops playback when MediaPlayerHelper says it is playing and
 * otherwise starts VoiceBroadcaster, and the refresh action redraws the widget and prompts for
 * location after two seconds.
 */
package com.pelvivel.jk.weather.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import unnamed.AppWidgetHelper;
import unnamed.LocationGuideHelper;
import unnamed.LogUtils;
import unnamed.MediaPlayerHelper;
import unnamed.PlayListener;
import unnamed.SpHelper;
import unnamed.TaskRunner;
import unnamed.VoiceBroadcaster;
import unnamed.VoiceCallback5x2;

public class ZgAppWidget5X2Receiver extends AppWidgetProvider {
    // Timestamp used to ignore broadcasts arriving within 2 seconds
    public static long lastClickTime;

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtils.i("AppWidget", "删除成功！");
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogUtils.i("AppWidget", "删除成功！");
    }

    @Override
    public void onEnabled(Context context) {
        // Unlike the other widget sizes, enabling reports no add event and only logs the class
        // name.
        super.onEnabled(context);
        LogUtils.d("snow", "创建成功！==" + ZgAppWidget5X2Receiver.class.getSimpleName());
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        long now = System.currentTimeMillis();
        // Each dropped broadcast restamps the time, so taps every 1.5 s after a voice tap keep
        // being ignored until a 2-second gap occurs.
        if (now - lastClickTime < 2000) {
            lastClickTime = now;
        } else {

            if (TextUtils.equals("android.appwidget.action.PLAYVOICEWEATHER", intent.getAction())) {
                //播放天气语音
                lastClickTime = now;
                NPStatisticHelper.widgetsClick("voicebroadcast");
                LogUtils.d("snow", "==========onReceive===isPlaying====" + MediaPlayerHelper.isPlaying);
                // When playing, the listener is cleared before stopVoice; otherwise the preference
                // key gets false and startVoice runs through TaskRunner.
                if (MediaPlayerHelper.isPlaying) {
                    //如果正在播放
                    MediaPlayerHelper.setPlayListener((PlayListener) null);
                    AppWidgetHelper.getInstance().stopVoice(context);
                } else {
                    SpHelper.putBoolean("isneed_stop_yuyin_play", false);
                    TaskRunner.run(() -> {
                        VoiceBroadcaster.getInstance().startVoice(context);
                    });
                }
                // Installed after either branch, so a new VoiceCallback5x2 for this receiver and
                // context replaces the cleared listener even after a stop.
                MediaPlayerHelper.setPlayListener(new VoiceCallback5x2(this, context));
            } else if (TextUtils.equals("android.appwidget.action.CLICKREFRESH", intent.getAction())) {
                //定位天气刷新
                lastClickTime = now;
                // Here the refresh path stamps the time too, so a refresh tap starts its own
                // 2-second window.
                NPStatisticHelper.widgetsClick("refresh");
                // Redraws with the 4x2 layout resource and this provider class, then defers the
                // location prompt 2000 ms through MainApp.
                AppWidgetHelper.getInstance().updateWidget(context, R.layout.appwidget_layout_4x2, ZgAppWidget5X2Receiver.class);
                MainApp.postDelay(() -> LocationGuideHelper.guideLocation(context,"widget5X2"), 2000);
                LogUtils.d("snow", "点击了=====5x2刷新=");
            } else {
                // Other broadcasts are not stamped, so they never start a window themselves.
                AppWidgetHelper.getInstance().updateWidgets5x2(context);
            }
        }
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtils.i("AppWidget", "开始了更新");
    }
}
