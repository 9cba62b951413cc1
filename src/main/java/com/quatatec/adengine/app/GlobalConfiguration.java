/*
 * Framework ConfigModule whose only active step is injectAppLifecycle, which appends a new
 * AppLifecyclesImpl to the list it is given. applyOptions, injectActivityLifecycle and
 * injectFragmentLifecycle leave the builder and lists untouched, so they add no options or
 * callbacks.
 */
package com.quatatec.adengine.app;

import android.app.Application;
import android.content.Context;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.agile.frame.di.module.GlobalConfigModule;
import com.agile.frame.integration.ConfigModule;

import java.util.List;

/**
 * ================================================
 * 存放一些与框架以及整个应用程序相关的配置信息,需要实现 {@link ConfigModule}
 * ================================================
 */

public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {


    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Each call appends another instance to the caller's list and never clears it, so calling
        // this twice registers two hooks.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

}
