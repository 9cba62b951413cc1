/*
 * Counts down the top ad's showing time and hands control back to FloatTopAdHelper only when the
 * count ends.
 */
package com.pelvivel.jk.weather.helper;

import android.os.CountDownTimer;

/**
 * The top ad's showing time: when it runs out the ad is put away.
 */
public class TopAdCountDownTimer extends CountDownTimer {
    private final FloatTopAdHelper mHelper;

    public TopAdCountDownTimer(FloatTopAdHelper helper, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mHelper = helper;
    }

    /**
     * Left empty because only the end of the count matters, not its ticks.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        mHelper.hideAd();
    }
}
