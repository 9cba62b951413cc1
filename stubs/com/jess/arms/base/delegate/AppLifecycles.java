/*
 * Stand-in for MVPArms' AppLifecycles (com.jess.arms.base.delegate), written from the app's
 * implementation: hooks that BaseApplication runs at its own attachBaseContext, onCreate and
 * onTerminate.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
