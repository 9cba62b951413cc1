/*
 * Advances the frame index stored on the activity at each tick and posts it through sendUpdate.
 * SeekBarListener writes the same index while the user drags, so the loop carries on from wherever
 * the drag left it.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.os.CountDownTimer;

/**
 * The radar loop's clock: each tick shows the next frame and wraps to the first after the last.
 */
public class CountDownTimerHelper extends CountDownTimer {
    public final WaterDetailActivity activity;

    public CountDownTimerHelper(WaterDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Until frames arrive, ticks pass without touching the index.
        if (activity.entity == null || activity.entity.images == null || activity.entity.images.isEmpty()) {
            return;
        }
        // The index wraps before it is sent. With 10 frames, index 10 resets to 0, so frames run 0
        // to 9 and then start again at 0. This also catches an index left past the end of a
        // shorter list.
        if (activity.index >= activity.entity.images.size()) {
            activity.index = 0;
        }
        activity.sendUpdate(activity.index);
        activity.index++;
    }

    @Override
    public void onFinish() {
    }
}
