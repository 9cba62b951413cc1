/*
 * Stand-in for MVPArms' BaseApplication (com.jess.arms.base), written from the app's calls: the
 * application base that tracks every activity in the AppManager.
 */
package com.jess.arms.base;

import android.app.Application;

import com.jess.arms.integration.AppManager;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.getAppManager().init(this);
    }
}
