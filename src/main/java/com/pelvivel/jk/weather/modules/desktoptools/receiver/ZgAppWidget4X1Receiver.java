/*
 * Drives the 4x1 home-screen weather widget from its broadcasts. Lifecycle callbacks log placement
 * and removal, and enabling also reports an add event. onReceive first lets the platform dispatch
 * to those callbacks, then filters everything through a 2-second debounce kept in a static
 * timestamp shared by all instances. A refresh action records an event, redraws the 4x1 layout and
 * prompts for location two seconds later, while any other action refreshes all widgets through the
 * helper.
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

public class ZgAppWidget4X1Receiver extends AppWidgetProvider {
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
        // The platform calls this only when the first 4x1 instance is placed, so the add event
        // fires once per enablement, not once per widget.
        super.onEnabled(context);
        LogUtils.i("AppWidget", "创建成功！");
        NPStatisticHelper.widgetsClick("add");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before the debounce, so onUpdate, onEnabled and the other callbacks still fire for
        // broadcasts that the debounce then drops.
        super.onReceive(context, intent);
        long now = System.currentTimeMillis();
        // A dropped broadcast also restamps the time, so the window slides: after a refresh at 0
        // ms, broadcasts at 1500 and 3000 ms are both ignored.
        if (now - lastClickTime < 2000) {
            lastClickTime = now;
        } else {
            if (TextUtils.equals("android.appwidget.action.CLICKREFRESH", intent.getAction())) {
                //定位天气刷新
                lastClickTime = now;
                NPStatisticHelper.widgetsClick("refresh");
                AppWidgetHelper.getInstance().updateWidget(context, R.layout.appwidget_layout_4x1,ZgAppWidget4X1Receiver.class);
                MainApp.postDelay(() -> LocationGuideHelper.guideLocation(context,"widget4X1"), 2000);
                LogUtils.d("snow", "点击了=====4x1刷新=");
            } else {
                // Only a refresh stamps the time, so these broadcasts never open a debounce window
                // themselves.
                AppWidgetHelper.getInstance().refreshWidgets(context);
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
