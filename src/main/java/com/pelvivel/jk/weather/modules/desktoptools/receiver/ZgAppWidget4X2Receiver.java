/*
 * Drives the 4x2 weather widget, adding a voice-report toggle to the refresh handling. onReceive
 * lets the platform dispatch lifecycle callbacks, then applies a 2-second debounce through a
 * static timestamp. The voice action stops playback if MediaPlayerHelper reports it playing, and
 * otherwise starts a report through VoiceBroadcaster. The refresh action redraws the 4x2 layout
 * and prompts for location after two seconds, and other actions push fresh data to the widgets.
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
import unnamed.VoiceCallback4x2;

public class ZgAppWidget4X2Receiver extends AppWidgetProvider {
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
        super.onEnabled(context);
        LogUtils.d("snow", "创建成功！=="+ ZgAppWidget4X2Receiver.class.getSimpleName());
        NPStatisticHelper.widgetsClick("add");
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        long now = System.currentTimeMillis();
        // Any broadcast within 2000 ms of the last stamp is dropped and restamps, so a second tap
        // 1 s after a voice tap is ignored and also extends the quiet period.
        if (now - lastClickTime < 2000) {
            lastClickTime = now;
        } else {

            if (TextUtils.equals("android.appwidget.action.PLAYVOICEWEATHER", intent.getAction())) {
                //播放天气语音
                lastClickTime = now;
                NPStatisticHelper.widgetsClick("voicebroadcast");
                LogUtils.d("snow", "==========onReceive===isPlaying====" + MediaPlayerHelper.isPlaying);
                // The toggle reads the static play flag of MediaPlayerHelper, and the listener is
                // cleared before stopVoice is called.
                if (MediaPlayerHelper.isPlaying) {
                    //如果正在播放
                    MediaPlayerHelper.setPlayListener((PlayListener) null);
                    AppWidgetHelper.getInstance().stopVoice(context);
                } else {
                    // Writes false under this preference key before playback, then hands
                    // startVoice to TaskRunner instead of calling it inside onReceive.
                    SpHelper.putBoolean("isneed_stop_yuyin_play", false);
                    TaskRunner.run(() -> {
                        VoiceBroadcaster.getInstance().startVoice(context);
                    });
                }
                // Runs after both branches, so a fresh VoiceCallback4x2 bound to this receiver and
                // context is installed even right after a stop.
                MediaPlayerHelper.setPlayListener(new VoiceCallback4x2(this, context));
            } else if (TextUtils.equals("android.appwidget.action.CLICKREFRESH", intent.getAction())) {
                //定位天气刷新
                NPStatisticHelper.widgetsClick("refresh");
                // The refresh path leaves lastClickTime unchanged, so a refresh tap does not start
                // a debounce window by itself.
                AppWidgetHelper.getInstance().updateWidget(context, R.layout.appwidget_layout_4x2, ZgAppWidget4X2Receiver.class);
                MainApp.postDelay(() -> LocationGuideHelper.guideLocation(context,"widget4X2"), 2000);
                LogUtils.d("snow", "点击了=====4x2刷新=");
            } else {
                AppWidgetHelper.getInstance().updateWidgetData(context);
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
