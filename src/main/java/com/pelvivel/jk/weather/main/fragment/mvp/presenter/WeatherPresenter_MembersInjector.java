/*
 * Fills the four field-injected dependencies of a constructed WeatherPresenter: RxErrorHandler,
 * Application, ImageLoader and AppManager. injectMembers resolves each provider in turn and hands
 * the value to a static setter. WeatherPresenter_Factory calls those same setters directly after
 * construction, so both paths leave the presenter with the same four fields assigned.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenter_MembersInjector implements MembersInjector<WeatherPresenter> {
    /**
     * Providers are held rather than resolved up front, so each injectMembers call reads fresh
     * values from all four.
     */
    public final Provider<RxErrorHandler> mErrorHandlerProvider;
    public final Provider<Application> mApplicationProvider;
    public final Provider<ImageLoader> mImageLoaderProvider;
    public final Provider<AppManager> mAppManagerProvider;

    public WeatherPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                            Provider<Application> mApplicationProvider,
                                            Provider<ImageLoader> mImageLoaderProvider,
                                            Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    public static MembersInjector<WeatherPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
                                                           Provider<Application> mApplicationProvider,
                                                           Provider<ImageLoader> mImageLoaderProvider,
                                                           Provider<AppManager> mAppManagerProvider) {
        return new WeatherPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(WeatherPresenter instance) {
        // Order matters only if a provider has side effects: the error handler is resolved first
        // and the app manager last, matching the factory's order.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Each setter writes the field directly without a null check, so passing null sets the field
     * to null and a repeat call overwrites the previous value.
     */
    public static void injectMErrorHandler(WeatherPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(WeatherPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(WeatherPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(WeatherPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
