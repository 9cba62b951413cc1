/*
 * Manages a top push ad shown inside a PushAdFrameLayout. requestFloatPushAd loads an ad through a
 * lazily fetched AdManager, passing a listener that holds this helper. showAd inserts a given ad
 * view either at once or after a delay, and starts a countdown timer with the given interval.
 * hideAd stops the timer and animates the layout out. onDestory additionally empties and drops the
 * layout, after which showAd does nothing.
 */
package com.pelvivel.jk.weather.helper;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.home.AnimUtils;
import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.listener.AdManager;

import java.lang.ref.WeakReference;

public class FloatTopAdHelper {
    public WeakReference<Context> mWeakContext = null;
    public PushAdFrameLayout mTopAdFlyt = null;
    public AdManager adManager = null;
    public CountDownTimer mCountDownTimer = null;

    public FloatTopAdHelper(Context context,PushAdFrameLayout topAdFlyt){
        mWeakContext = new WeakReference<Context>(context);
        mTopAdFlyt = topAdFlyt;
        initTouch();
    }

    private void initTouch(){
        mTopAdFlyt.setCallbackTouch(new TopAdTouchCallback(this));
    }

    public final void startTimer(int intervalS){
        // A zero or negative interval starts nothing and leaves any running timer as it is.
        if (intervalS <= 0){
            return;
        }
        // Any earlier timer is cancelled before it is replaced.
        stopTimer();
        // Converts seconds to milliseconds, so 5 becomes 5000. The same value serves as both the
        // total length and the tick interval.
        long interval = intervalS * 1000;
        mCountDownTimer = new TopAdCountDownTimer(this, interval, interval);
        mCountDownTimer.start();
    }

    private void stopTimer(){
        if(mCountDownTimer != null){
            mCountDownTimer.cancel();
        }
    }

    public void hideAd(){
        stopTimer();
        if(mTopAdFlyt == null){
            return;
        }
        AnimUtils.hideAdTop(mTopAdFlyt);
    }

    public void onDestory(){
        // Stops the timer and hides the layout before it is cleared.
        hideAd();
        if(mTopAdFlyt != null) {
            mTopAdFlyt.removeAllViews();
            mTopAdFlyt = null;
        }
    }

    /**
     * 请求广告
     */
    public void requestFloatPushAd(Activity activity,String positionId){
            // The AdManager is fetched on the first request and reused afterwards.
            if (adManager == null) {
                adManager = NiuAdEngine.getAdsManger();
            }
        adManager.loadAd(activity, positionId, new TopAdLoadListener(this));
    }

    public void showAd(View view, int showTime, int intervalS) {
        Context context = mWeakContext.get();
        if(context == null){
            return;
        }
        if(view == null || mTopAdFlyt == null){
            return;
        }
        // showTime is a delay in seconds. A value of 0 or less shows the ad now. Otherwise a
        // runnable holding the view and interval is posted after showTime*1000 ms, so 3 waits 3000
        // ms.
        if (showTime <= 0) {
            startTimer(intervalS);
            mTopAdFlyt.addView(view);
            mTopAdFlyt.setVisibility(View.VISIBLE);
            AnimUtils.showAdTop(mTopAdFlyt);
        } else {
            MainApp.postDelay(new TopAdShowRunnable(this,intervalS,view), showTime * 1000);
        }
    }
}
