/*
 * Stand-in for the component that Dagger would generate for MVPArms' AppComponent, written by hand
 * in the style of the app's checked-in generated components: BaseApplication builds it once from
 * the application and the GlobalConfigModule, and every shared object is made once, on first use.
 * It implements the framework's other name (com.agile.frame.di.component.AppComponent) too.
 */
package com.jess.arms.di.component;

import android.app.Application;
import android.util.Log;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements com.agile.frame.di.component.AppComponent {
    private Provider<Application> applicationProvider;
    private Provider<Gson> gsonProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is cached, so the whole app shares one of each object.
     */
    private void initialize(final Builder builder) {
        this.applicationProvider = InstanceFactory.create(builder.application);
        this.gsonProvider = DoubleCheck.provider(Gson::new);
        // A default OkHttpClient with no interceptors and OkHttp's own timeouts, unlike MVPArms's
        // ClientModule, which adds its request interceptor and sets 10-second connect and read
        // timeouts.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClient::new);
        Provider<Retrofit.Builder> retrofitBuilderProvider = () -> new Retrofit.Builder()
                .client(okHttpClientProvider.get())
                .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        this.repositoryManagerProvider = DoubleCheck.provider(
                () -> new RepositoryManager(retrofitBuilderProvider, builder.globalConfigModule));
        // Errors that reach the app-wide handler are logged.
        this.rxErrorHandlerProvider = DoubleCheck.provider(() -> RxErrorHandler.builder()
                .with(applicationProvider.get())
                .responseErrorListener((context, t) -> Log.w("RxErrorHandler", t))
                .build());
        this.imageLoaderProvider = DoubleCheck.provider(ImageLoader::new);
    }

    @Override
    public Application application() {
        return applicationProvider.get();
    }

    @Override
    public AppManager appManager() {
        return (AppManager) com.jess.arms.integration.AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManagerProvider.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandlerProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public Gson gson() {
        return gsonProvider.get();
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        public AppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (globalConfigModule == null) {
                throw new IllegalStateException(GlobalConfigModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
