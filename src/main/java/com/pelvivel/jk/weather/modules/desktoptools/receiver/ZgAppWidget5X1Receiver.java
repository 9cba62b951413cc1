/*
 * Drives the 5x1 weather widget with the same debounce-and-refresh flow as the 4x1 one, but
 * placement and ordinary broadcasts call the helper's size-specific update methods. onReceive lets
 * the platform dispatch lifecycle callbacks and drops broadcasts within 2 seconds of the static
 * timestamp. Otherwise it either handles a refresh tap or updates the widgets, and logs the action
 * afterward.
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

public class ZgAppWidget5X1Receiver extends AppWidgetProvider {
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
        // On first placement, the helper's updateWidgets5x2 runs before the log entry and the add
        // event.
        AppWidgetHelper.getInstance().updateWidgets5x2(context);
        LogUtils.i("AppWidget", "创建成功！");
        NPStatisticHelper.widgetsClick("add");
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        long now = System.currentTimeMillis();
        // Dropped broadcasts restamp the time, so after a refresh at 0 ms, broadcasts at 1500 and
        // 3000 ms are both ignored.
        if (now - lastClickTime < 2000) {
            lastClickTime = now;
        } else {
            if (TextUtils.equals("android.appwidget.action.CLICKREFRESH", intent.getAction())) {
                //定位天气刷新
                lastClickTime = now;
                NPStatisticHelper.widgetsClick("refresh");
                // Passes the 4x1 layout resource together with this provider class to the helper.
                AppWidgetHelper.getInstance().updateWidget(context, R.layout.appwidget_layout_4x1, ZgAppWidget5X1Receiver.class);
                MainApp.postDelay(() -> LocationGuideHelper.guideLocation(context,"widget5X1"), 2000);
                LogUtils.d("snow", "点击了=====5x1刷新=");
            } else {
                // Non-refresh broadcasts, including system updates, are not stamped and so never
                // open a debounce window.
                AppWidgetHelper.getInstance().updateWidgets5x1(context);
            }
            // Logged only for broadcasts that got past the debounce.
            LogUtils.i("AppWidget", "=onReceive==actionType=" + intent.getAction());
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
