/*
 * Builds FeedBackPresenter instances for Dagger. The factory holds one Provider per dependency.
 * Each get() asks every Provider for a value, constructs the presenter from the model and view,
 * then assigns the four remaining fields through FeedBackPresenter_MembersInjector's static
 * setters. The static create and provideInstance methods offer the same path without needing an
 * existing factory, while newFeedBackPresenter skips the field assignment entirely.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
    /**
     * Providers for the two constructor arguments; the four Providers below feed field assignment
     * after construction.
     */
    public final Provider<FeedBackContract.Model> modelProvider;

    public final Provider<FeedBackContract.View> rootViewProvider;

    public final Provider<RxErrorHandler> mErrorHandlerProvider;

    public final Provider<Application> mApplicationProvider;

    public final Provider<ImageLoader> mImageLoaderProvider;

    public final Provider<AppManager> mAppManagerProvider;

    public FeedBackPresenter_Factory(Provider<FeedBackContract.Model> modelProvider, Provider<FeedBackContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public FeedBackPresenter get() {
        // Delegates to the static provideInstance, so every call builds a fresh presenter and
        // pulls a new value from each Provider; no instance is cached here.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static FeedBackPresenter_Factory create(Provider<FeedBackContract.Model> modelProvider, Provider<FeedBackContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new FeedBackPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Constructs a presenter from values that are already resolved and does none of the field
     * assignment that provideInstance does, so the error handler, application, image loader and
     * app manager are left to the caller.
     */
    public static FeedBackPresenter newFeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        return new FeedBackPresenter(model, rootView);
    }

    public static FeedBackPresenter provideInstance(Provider<FeedBackContract.Model> modelProvider, Provider<FeedBackContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Constructor arguments are resolved first and the four field setters then run in a fixed
        // order, so a Provider that throws stops the build before later fields are set and no
        // presenter is returned.
        FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), rootViewProvider.get());
        FeedBackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        FeedBackPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        FeedBackPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        FeedBackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }
}
