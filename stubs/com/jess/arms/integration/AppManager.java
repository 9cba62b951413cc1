/*
 * Stand-in for MVPArms' AppManager (com.jess.arms.integration), written from the app's calls: it
 * keeps the list of living activities, filled by activity lifecycle callbacks. The one instance is
 * of the framework's other name (com.agile.frame.integration.AppManager), so both names' callers
 * get it.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new com.agile.frame.integration.AppManager();
    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;

    protected AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(this);
        }
        mApplication = application;
        synchronized (mActivityList) {
            mActivityList.clear();
        }
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean activityClassIsLive(Class<?> activityClass) {
        synchronized (mActivityList) {
            for (Activity activity : mActivityList) {
                if (activity.getClass().equals(activityClass)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * Records no current activity, unlike MVPArms, where a resumed activity becomes AppManager's
     * current activity.
     */
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /** The activity created last that still lives, or null. */
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }
}
