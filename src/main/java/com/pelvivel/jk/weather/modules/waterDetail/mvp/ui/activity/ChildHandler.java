/*
 * Calls the activity's optionData for MSG_UPDATE messages that carry an Integer frame index, on
 * whatever looper it was built with. Any other message, or a payload that is not an Integer, is
 * ignored.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The map screen's background handler: each MSG_UPDATE frame index is shown (overlay and seek bar).
 */
public class ChildHandler extends Handler {
    public final WaterDetailActivity activity;

    public ChildHandler(WaterDetailActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // The instanceof test guards the unboxing, so a null or non-Integer obj is skipped instead
        // of throwing.
        if (msg.what == WaterDetailActivity.MSG_UPDATE && msg.obj instanceof Integer) {
            activity.optionData((Integer) msg.obj);
        }
    }
}
