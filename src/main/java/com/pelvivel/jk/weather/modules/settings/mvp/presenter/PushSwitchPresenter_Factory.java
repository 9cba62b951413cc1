/*
 * A Dagger factory for PushSwitchPresenter. create keeps six providers, and get() passes them to
 * provideInstance. That method calls the constructor with the model and the view, then assigns the
 * error handler, application, image loader and app manager fields in that order. Nothing is
 * resolved until get() is called, and every call resolves each provider again.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new PushSwitchPresenter on each get() from the model and the view, then sets the four
 * framework fields on it.
 */
public final class PushSwitchPresenter_Factory implements Factory<PushSwitchPresenter> {
    /**
     * Model and view go to the constructor; the other four providers fill fields afterwards.
     */
    public final Provider<PushSwitchContract.Model> modelProvider;
    public final Provider<PushSwitchContract.View> rootViewProvider;
    public final Provider<RxErrorHandler> mErrorHandlerProvider;
    public final Provider<Application> mApplicationProvider;
    public final Provider<ImageLoader> mImageLoaderProvider;
    public final Provider<AppManager> mAppManagerProvider;

    /**
     * Keeps the providers unchanged; the parameter order must match create and provideInstance,
     * which pass them by position.
     */
    public PushSwitchPresenter_Factory(Provider<PushSwitchContract.Model> modelProvider,
                                       Provider<PushSwitchContract.View> rootViewProvider,
                                       Provider<RxErrorHandler> mErrorHandlerProvider,
                                       Provider<Application> mApplicationProvider,
                                       Provider<ImageLoader> mImageLoaderProvider,
                                       Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * A static creation path that only wraps the providers; no dependency is fetched here.
     */
    public static PushSwitchPresenter_Factory create(Provider<PushSwitchContract.Model> modelProvider,
                                                     Provider<PushSwitchContract.View> rootViewProvider,
                                                     Provider<RxErrorHandler> mErrorHandlerProvider,
                                                     Provider<Application> mApplicationProvider,
                                                     Provider<ImageLoader> mImageLoaderProvider,
                                                     Provider<AppManager> mAppManagerProvider) {
        return new PushSwitchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static PushSwitchPresenter provideInstance(Provider<PushSwitchContract.Model> modelProvider,
                                                      Provider<PushSwitchContract.View> rootViewProvider,
                                                      Provider<RxErrorHandler> mErrorHandlerProvider,
                                                      Provider<Application> mApplicationProvider,
                                                      Provider<ImageLoader> mImageLoaderProvider,
                                                      Provider<AppManager> mAppManagerProvider) {
        // Model and view are fetched here, before any field provider, so a model provider that
        // throws stops the build before the other providers are called.
        PushSwitchPresenter instance = new PushSwitchPresenter(modelProvider.get(), rootViewProvider.get());
        // Field injection happens after the constructor returns, so mErrorHandler, mApplication,
        // mImageLoader and mAppManager are still null while the BasePresenter constructor runs.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        // The instance is returned only after all four fields are set.
        instance.mAppManager = mAppManagerProvider.get();
        return instance;
    }

    @Override
    public PushSwitchPresenter get() {
        // Takes the same path as provideInstance, so an instance from get() and one from the
        // static method are built the same way.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
