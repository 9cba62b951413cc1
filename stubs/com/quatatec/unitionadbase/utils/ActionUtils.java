/*
 * Stand-in for the maker's ad aggregator SDK's ActionUtils (com.quatatec.unitionadbase.utils):
 * follows the activity in front, so that preloads are skipped while the app is in the background.
 */
package com.quatatec.unitionadbase.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActionUtils {
    private static WeakReference<Activity> sCurrent = new WeakReference<>(null);

    public static Activity getCurrentActivity() {
        return sCurrent.get();
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sCurrent = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (sCurrent.get() == activity) {
                    sCurrent = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
