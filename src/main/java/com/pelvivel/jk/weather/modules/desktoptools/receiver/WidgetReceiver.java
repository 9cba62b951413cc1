/*
 * Records one analytics click event for the widget add button each time this receiver gets a
 * broadcast; the intent's action and extras are never read.
 */
package com.pelvivel.jk.weather.modules.desktoptools.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatatec.statistic.xnplus.NPDeskStatisticHelper;

/**
 * Describe:添加按钮点击事件的打点
 */
public class WidgetReceiver extends BroadcastReceiver {
    public static final String ACTION_NAME = "WidgetReceiverAction";

    @Override
    public void onReceive(Context context, Intent intent) {
        NPDeskStatisticHelper.npClickView("set_plugin_click", "set_plugin", "添加按钮");

    }
}
