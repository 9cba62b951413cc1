/*
 * Keeps the shared desk-push state that the timer and the pages read. requestPushConfig fetches
 * the push list on a daemon thread, then keeps it in a volatile field and writes it to
 * ConfigPrefs. getPushItems reads it back, parsing the stored JSON on the first call in a new
 * process. A synchronized counter tracks how many desk pages are in front. A flag, checked against
 * the overlay permission, decides whether pages may start.
 */
package com.quatatec.deskpushpage.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quatatec.deskpushpage.bean.DeskPushItemBean;
import com.quatatec.deskpushpage.http.DeskPushModel;
import com.quatatec.deskpushpage.response.BaseResponse;
import com.quatatec.deskpushuikit.bean.PushCityBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;
import unnamed.AppContextHolder;
import unnamed.ConfigPrefs;
import unnamed.LogUtils;

/**
 * The desk-push state: the day's pushes fetched from the server (kept in memory and in
 * ConfigPrefs, so a new process has them), the city they are for ("push_city"), whether one of the
 * app's desk pages (lock screen, desk pages) is in front, and whether pages may only start with
 * the overlay permission.
 */
public class DeskPushUtils {
    private static final String TAG = "DeskJob";
    private static final String KEY_CITY = "push_city";
    private static final String KEY_CONFIG = "desk_push_config";
    /**
     * One eager instance, so every caller sees the same list and counter.
     */
    private static final DeskPushUtils INSTANCE = new DeskPushUtils();

    /**
     * One daemon worker runs fetches one at a time in submit order, and it never keeps the process
     * alive.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "desk-push-config");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Volatile because the fetch thread writes the list while the main thread reads it.
     */
    private volatile List<DeskPushItemBean> mPushItems;
    /**
     * Guarded by this object's lock through the two synchronized methods.
     */
    private int mForegroundCount;
    /**
     * Volatile so a change made on one thread is seen by the timer on the main thread.
     */
    private volatile boolean mStartWithWindowPermission;

    public static DeskPushUtils getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContextHolder.getContext();
    }

    /** Fetches the day's pushes for the push city, off the calling thread; a failure keeps the old ones. */
    public void requestPushConfig() {
        // The request runs synchronously, but inside the executor, so the caller's thread never
        // blocks on the network.
        mExecutor.execute(() -> {
            // The city is read when the task runs, not when it is queued, so the latest saved city
            // is used.
            PushCityBean city = getCityInfo();
            try {
                Response<BaseResponse<List<DeskPushItemBean>>> response =
                        new DeskPushModel().requestPushConfig(city == null ? null : city.areaCode).execute();
                BaseResponse<List<DeskPushItemBean>> body = response.body();
                // The list is replaced only on a successful answer with data. An error code, an
                // empty body or null data leaves the current list and the stored JSON as they
                // were.
                if (body != null && body.isSuccess() && body.getData() != null) {
                    mPushItems = body.getData();
                    // The list is persisted right after it is set, so a new process can read it
                    // back in getPushItems.
                    ConfigPrefs.getInstance().putString(KEY_CONFIG, GsonUtils.init().toJson(mPushItems));
                    LogUtils.log(TAG, "desk push config: " + mPushItems.size() + " pushes");
                }
            } catch (IOException | RuntimeException e) {
                // Network IOException and runtime failures, such as JSON errors, are only logged;
                // nothing is retried until the next call.
                LogUtils.log(TAG, "desk push config failed: " + e);
            }
        });
    }

    /** The day's pushes, as last fetched; none before the first fetch. */
    public List<DeskPushItemBean> getPushItems() {
        // Lazily loads the stored JSON the first time, so a fresh process has the list before any
        // fetch.
        if (mPushItems == null) {
            String json = ConfigPrefs.getInstance().getString(KEY_CONFIG, "");
            if (!TextUtils.isEmpty(json)) {
                // The anonymous TypeToken subclass keeps the generic List element type for Gson.
                mPushItems = GsonUtils.init().fromJson(json, new TypeToken<List<DeskPushItemBean>>() {
                }.getType());
            }
        }
        // This returns the shared list itself, so callers must not change it. When nothing is
        // stored, it returns a new empty list, never null.
        return mPushItems == null ? new ArrayList<>() : mPushItems;
    }

    /** The city the pushes are for (the default or located city). */
    public void saveCityInfo(PushCityBean city) {
        // A null city is ignored, which keeps the previous saved city.
        if (city != null) {
            ConfigPrefs.getInstance().putString(KEY_CITY, GsonUtils.init().toJson(city));
        }
    }

    private PushCityBean getCityInfo() {
        String json = ConfigPrefs.getInstance().getString(KEY_CITY, "");
        // With no city saved, this returns null and the config request goes out without an
        // areaCode.
        return TextUtils.isEmpty(json) ? null : GsonUtils.init().fromJsonObject(json, PushCityBean.class);
    }

    /** Each page calls this with true when it comes to the front and with false when it leaves. */
    public synchronized void setForegrounding(boolean foregrounding, String from) {
        // The counter is clamped at 0, so an extra false cannot push it negative; the calls true,
        // false, false give 1, 0, 0.
        mForegroundCount = Math.max(0, mForegroundCount + (foregrounding ? 1 : -1));
        LogUtils.log(TAG, "foregrounding " + foregrounding + " (" + from + "), pages in front: " + mForegroundCount);
    }

    /**
     * True while at least one page that reported true has not yet reported false.
     */
    public synchronized boolean isForegrounding() {
        return mForegroundCount > 0;
    }

    public void setStartWithWindowPermission(boolean startWithWindowPermission) {
        mStartWithWindowPermission = startWithWindowPermission;
    }

    /** False when pages may only start with the overlay permission and the app lacks it. */
    public boolean canStartPage() {
        // The overlay check applies only when the flag is set and the device is on API 23 or
        // later. Short-circuiting means Settings.canDrawOverlays, which exists only from API 23,
        // is never called on older versions.
        return !mStartWithWindowPermission || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || Settings.canDrawOverlays(getContext());
    }
}
