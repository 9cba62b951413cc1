/*
 * A Dagger factory for PushSwitchModel. create wraps three providers, and each get() goes through
 * provideInstance. That method builds the model with the repository manager, then sets the two
 * field-injected members from their providers.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PushSwitchModel on every get(); the component's DoubleCheck keeps one.
 */
public final class PushSwitchModel_Factory implements Factory<PushSwitchModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> mGsonProvider;
    public final Provider<Application> mApplicationProvider;

    public PushSwitchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                   Provider<Gson> mGsonProvider,
                                   Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until get().
     */
    public static PushSwitchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                 Provider<Gson> mGsonProvider,
                                                 Provider<Application> mApplicationProvider) {
        return new PushSwitchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static PushSwitchModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
        // Constructor injection comes first, then field injection: the model exists before mGson
        // and mApplication are set, so its constructor must not read them.
        PushSwitchModel instance = new PushSwitchModel(repositoryManagerProvider.get());
        // Each provider's get() is called once per model, so whether models share a Gson depends
        // on how that provider is scoped.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
        return instance;
    }

    @Override
    public PushSwitchModel get() {
        // Delegates to the static builder so both creation paths fill the fields in the same
        // order.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }
}
