/*
 * Component for the real-time weather screen. A builder collects the AppComponent and the view,
 * build() checks both, and the constructor wires providers so that the model and presenter are
 * created lazily, once per component. App-wide services are looked up from the AppComponent each
 * time one is requested. inject sets only the activity's presenter, and nothing is shared between
 * components: a new component brings a new model and presenter.
 */
package com.pelvivel.jk.weather.modules.realTime.di.component;

import android.app.Application;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;
import com.pelvivel.jk.weather.modules.realTime.mvp.model.RealTimeWeatherModel;
import com.pelvivel.jk.weather.modules.realTime.mvp.model.RealTimeWeatherModel_Factory;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter;
import com.pelvivel.jk.weather.modules.realTime.mvp.presenter.RealTimeWeatherPresenter_Factory;
import com.pelvivel.jk.weather.modules.realTime.mvp.ui.activity.RealTimeWeatherActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the RealTimeWeatherPresenter and its model for one activity. The unchecked warning
 * comes from the raw Provider cast in initialize().
 */
@SuppressWarnings("unchecked")
public final class DaggerRealTimeWeatherComponent implements RealTimeWeatherComponent {
    /**
     * Each provider field is set once in initialize and read later by inject.
     */
    public Provider<RealTimeWeatherContract.View> viewProvider;

    public Provider<RealTimeWeatherModel> realTimeWeatherModelProvider;

    /**
     * The AppComponent-backed providers are typed by their concrete classes; each is created in
     * initialize and lives as long as the component.
     */
    public RepositoryManagerProvider repositoryManagerProvider;

    public Provider<RealTimeWeatherPresenter> realTimeWeatherPresenterProvider;

    public GsonProvider gsonProvider;

    public ApplicationProvider applicationProvider;

    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public ImageLoaderProvider imageLoaderProvider;

    public AppManagerProvider appManagerProvider;

    /**
     * Instances come only from the builder, which has already checked that both inputs are set.
     */
    public DaggerRealTimeWeatherComponent(RealTimeWeatherComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Entry point: callers set appComponent and view on the returned builder, then call build().
     */
    public static RealTimeWeatherComponent.Builder builder() {
        return new RealTimeWeatherComponentBuilder();
    }


    /**
     * Builds the whole provider graph at construction without creating any model, presenter or
     * service; each of those is made on its first get().
     */
    private void initialize(final RealTimeWeatherComponentBuilder builder) {

        // These providers hold no value of their own. Each get() asks the AppComponent again.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The dependency providers must be created before this line, because the factory captures
        // them. DoubleCheck makes the model a single instance per component.
        this.realTimeWeatherModelProvider = DoubleCheck.provider(RealTimeWeatherModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Always returns the same view object that was passed to the builder.
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw cast lets the model provider match the factory's parameter type. The presenter
        // is also one per component, so repeated inject() calls get the same presenter.
        this.realTimeWeatherPresenterProvider = DoubleCheck.provider(RealTimeWeatherPresenter_Factory.create(
                (Provider) realTimeWeatherModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(RealTimeWeatherActivity activity) {
        // Delegates to the private injector and ignores the activity it returns.
        injectRealTimeWeatherActivity(activity);
    }

    /**
     * Only mPresenter is set; the activity's other fields are left as they are.
     */
    private RealTimeWeatherActivity injectRealTimeWeatherActivity(RealTimeWeatherActivity instance) {
        // The first call here creates the presenter, which also creates the model.
        BaseActivity_MembersInjector.injectMPresenter(instance, realTimeWeatherPresenterProvider.get());
        return instance;
    }

    /**
     * Both the AppComponent and the view are required. The setters reject null right away, and
     * build() rejects any value that was never set.
     */
    private static final class RealTimeWeatherComponentBuilder implements RealTimeWeatherComponent.Builder {
        /**
         * Both fields stay null until their setters run; build() checks them.
         */
        public AppComponent appComponent;

        public RealTimeWeatherContract.View view;

        public RealTimeWeatherComponentBuilder() {}

        @Override
        public RealTimeWeatherComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        @Override
        public RealTimeWeatherComponentBuilder view(RealTimeWeatherContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }


        @Override
        public RealTimeWeatherComponent build() {
            // The message names the missing type, for example the AppComponent's canonical name
            // followed by "must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The view is checked after the AppComponent, so when both are missing the message
            // names the AppComponent.
            if (view == null) {
                throw new IllegalStateException(RealTimeWeatherContract.View.class.getCanonicalName() + " must be set");
            }
            // The new component keeps no reference to the builder; initialize copies out the two
            // values it needs.
            return new DaggerRealTimeWeatherComponent(this);
        }

    }

    /**
     * A null result from the AppComponent fails at get() time with a NullPointerException, not
     * when the component is built. The other AppComponent providers below behave the same way.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // repositoryManager() is called on every get(), so the result is whatever the
            // AppComponent returns at that moment.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same pattern, for the app's Gson.
     */
    private static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Handed only to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same pattern; handed only to the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same pattern; handed only to the presenter factory.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
