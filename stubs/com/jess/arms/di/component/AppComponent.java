/*
 * Stand-in for MVPArms' AppComponent (com.jess.arms.di.component), written from the app's calls:
 * the app-wide component that the screens' components take their shared objects from. Its one
 * implementation is DaggerAppComponent, which BaseApplication builds.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();
}
