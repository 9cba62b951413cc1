/*
 * Lifecycle hook whose only work is in onCreate, where the Application is passed to
 * ContextUtils.init. attachBaseContext and onTerminate are left empty, and GlobalConfiguration
 * registers an instance of it.
 */
package com.quatatec.adengine.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.agile.frame.delegate.AppLifecycles;
import com.agile.frame.utils.ContextUtils;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        //Utils 初始化
        ContextUtils.init(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
