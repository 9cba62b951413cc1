/*
 * Shares the activity's index and countDownTimer with CountDownTimerHelper. Touching the bar
 * cancels the timer, dragging sets the index and sends that frame, and releasing restarts the
 * timer only when isPlay is set.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity;

import android.widget.SeekBar;

/**
 * Dragging the radar's seek bar: the loop holds while the thumb is held, the frame under the
 * thumb is shown, and the loop goes on from there when it is let go (unless it was paused).
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final WaterDetailActivity activity;

    public SeekBarListener(WaterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false and is ignored, so the loop's own
        // progress updates do not feed back into the index.
        if (!fromUser) {
            return;
        }
        // The inverse of optionData's progress: frame (progress * totalTime / (intervalTime * 100)) - 1.
        int position = Math.max(0, (int) (progress * activity.totalTime / (activity.intervalTime * 100)) - 1);
        activity.index = position;
        activity.sendUpdate(position);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.isPlay && activity.countDownTimer != null) {
            // CountDownTimer.start restarts the countdown from its full duration, not from where
            // cancel stopped it.
            activity.countDownTimer.start();
        }
    }
}
