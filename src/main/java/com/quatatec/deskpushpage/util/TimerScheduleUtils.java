/*
 * Runs the desk-push check on a main-thread Handler, one tick per PERIOD. Each tick reads
 * DeskPushUtils' foreground count, permission check and push list. It then picks the latest due
 * push and records it in ConfigPrefs so it is handled once a day. The chosen presenter's isCanShow
 * runs on a daemon executor, and showView is posted back to the main thread. startTimer must be
 * called to begin ticking, and stopTimer ends it.
 */
package com.quatatec.deskpushpage.util;

import android.os.Handler;
import android.os.Looper;

import com.quatatec.deskpushpage.bean.DeskPushItemBean;
import com.quatatec.deskpushpage.presenter.BaseDeskPushPresenter;
import com.quatatec.deskpushpage.presenter.PushNewsPresenter;
import com.quatatec.deskpushpage.presenter.PushWeatherPresenter;
import com.quatatec.deskpushpage.presenter.WeatherVideoPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ConfigPrefs;
import unnamed.LogUtils;

/**
 * The desk-push timer. It runs while the app is in the background (the app's own screens stop
 * it) and checks once a minute: unless a desk page is in front, the latest push of the day whose
 * time has come, if not handled yet, goes to its presenter, which asks the server whether there is
 * something to show (off the main thread) and shows it.
 */
public class TimerScheduleUtils {
    private static final String TAG = "DeskJob";
    /**
     * One minute in milliseconds, both the delay before the first check and the gap between
     * checks.
     */
    private static final long PERIOD = 60_000L;
    /** The day and time ("yyyy-MM-dd HH:mm") of the last push handed to its presenter. */
    private static final String KEY_LAST_PUSH = "desk_push_last";
    private static final TimerScheduleUtils INSTANCE = new TimerScheduleUtils();

    /**
     * Ticks and showView run on the main looper, so presenters show views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One daemon thread runs presenters' blocking isCanShow calls in order, off the main thread.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "desk-push-timer");
        thread.setDaemon(true);
        return thread;
    });
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The next tick is posted before checking, so the one-minute cadence holds however the
            // check returns.
            mHandler.postDelayed(this, PERIOD);
            checkPush();
        }
    };

    public static TimerScheduleUtils getInstance() {
        return INSTANCE;
    }

    public void startTimer() {
        // Removing first means repeated startTimer calls never stack ticks; the first check comes
        // one PERIOD after the call.
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, PERIOD);
    }

    public void stopTimer() {
        mHandler.removeCallbacks(mTick);
    }

    private void checkPush() {
        DeskPushUtils deskPushUtils = DeskPushUtils.getInstance();
        // Skips the minute while a desk page is showing or a page could not be started; the same
        // push is tried again next minute.
        if (deskPushUtils.isForegrounding() || !deskPushUtils.canStartPage()) {
            return;
        }
        Date now = new Date();
        // Locale.US keeps ASCII digits, so the string compares correctly with triggerTime.
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(now);
        DeskPushItemBean due = null;
        // Picks the latest triggerTime not after now. With pushes at "08:00", "12:30" and "18:00"
        // and the time "13:05", "12:30" wins. "08:00" is then passed over for good if it was
        // missed.
        for (DeskPushItemBean item : deskPushUtils.getPushItems()) {
            if (item.triggerTime != null && item.triggerTime.compareTo(time) <= 0
                    && (due == null || item.triggerTime.compareTo(due.triggerTime) > 0)) {
                due = item;
            }
        }
        if (due == null) {
            return;
        }
        // The key joins today's yyyy-MM-dd and the chosen triggerTime, so the same push fires
        // again the next day.
        String push = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + " " + due.triggerTime;
        // Matches only the last handled push, so each due time starts its presenter at most once a
        // day.
        if (push.equals(ConfigPrefs.getInstance().getString(KEY_LAST_PUSH, ""))) {
            return;
        }
        // Recorded before the presenter runs, so a push counts as handled even if isCanShow turns
        // out false.
        ConfigPrefs.getInstance().putString(KEY_LAST_PUSH, push);
        LogUtils.log(TAG, "due: " + due.sceneNumber + " at " + push);
        // A new presenter per push means no state carries over between pushes.
        BaseDeskPushPresenter presenter = getPresenter(due.sceneNumber);
        presenter.setDeskPushType(due.sceneNumber);
        presenter.setDetailsBean(due);
        // Copied to a local so the lambda captures the time alone.
        String triggerTime = due.triggerTime;
        mExecutor.execute(() -> {
            // isCanShow may block on the server, hence the executor; only a true result posts
            // showView to the main thread.
            if (presenter.isCanShow()) {
                mHandler.post(() -> presenter.showView(triggerTime));
            }
        });
    }

    /** Weather scenes ask the server for weather, news scenes for the news item; the others show the push's own texts. */
    private BaseDeskPushPresenter getPresenter(String scene) {
        // Every "YYW_TQ_" scene plus the real-time scene uses the weather presenter.
        if (scene.startsWith("YYW_TQ_") || ConditionMatchUtil.SCENE_REAL_TIME.equals(scene)) {
            return new PushWeatherPresenter();
        } else if (ConditionMatchUtil.SCENE_NEWS.equals(scene)) {
            return new PushNewsPresenter();
        }
        // Calendar, solar term and both weather-video scenes, and any unknown scene, fall here.
        return new WeatherVideoPresenter();
    }
}
