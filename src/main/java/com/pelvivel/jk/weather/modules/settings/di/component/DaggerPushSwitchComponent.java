/*
 * Assembles the dependency graph for the push-switch settings screen and injects its presenter
 * into SettingsActivity. The Builder collects an AppComponent and a PushSwitchContract.View and
 * refuses to build unless both are set. initialize wraps each needed AppComponent accessor in a
 * small provider and feeds those providers, together with the view, into the model and presenter
 * factories. Both factories are wrapped in DoubleCheck, so one component instance creates at most
 * one model and one presenter. inject pulls the presenter from that cached provider and hands it
 * to the base activity's member injector.
 */
package com.pelvivel.jk.weather.modules.settings.di.component;

import android.app.Application;

import com.pelvivel.jk.weather.modules.settings.di.support.ComponentConstructorMarker;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;
import com.pelvivel.jk.weather.modules.settings.mvp.model.PushSwitchModel;
import com.pelvivel.jk.weather.modules.settings.mvp.model.PushSwitchModel_Factory;
import com.pelvivel.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter;
import com.pelvivel.jk.weather.modules.settings.mvp.presenter.PushSwitchPresenter_Factory;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPushSwitchComponent implements PushSwitchComponent {
    public AppManagerProvider appManagerProvider;
    public ApplicationProvider applicationProvider;
    public GsonProvider gsonProvider;
    public ImageLoaderProvider imageLoaderProvider;
    public Provider<PushSwitchModel> pushSwitchModelProvider;
    public Provider<PushSwitchPresenter> pushSwitchPresenterProvider;
    public RepositoryManagerProvider repositoryManagerProvider;
    public RxErrorHandlerProvider rxErrorHandlerProvider;
    public Provider<PushSwitchContract.View> viewProvider;

    /**
     * Overload reached from build with a null marker; the marker only selects this constructor and
     * is otherwise ignored.
     */
    public DaggerPushSwitchComponent(Builder builder, ComponentConstructorMarker componentConstructorMarker) {
        this(builder);
    }

    public static PushSwitchComponent.Builder builder() {
        // The null argument merely picks the marker constructor, which chains to the no-arg one;
        // the builder starts with both fields unset.
        return new Builder(null);
    }

    /**
     * Providers must be created in dependency order: the model factory needs the repository, Gson
     * and application providers, and the presenter factory needs the model provider. Nothing is
     * fetched from AppComponent here, because each provider calls it only when get runs.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(Builder.getAppComponent(builder));
        this.gsonProvider = new GsonProvider(Builder.getAppComponent(builder));
        this.applicationProvider = new ApplicationProvider(Builder.getAppComponent(builder));
        // DoubleCheck memoises: the first get builds the model from the three providers, and every
        // later get returns that same instance.
        this.pushSwitchModelProvider = DoubleCheck.provider(PushSwitchModel_Factory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The view is a fixed instance supplied to the builder; build has already checked it is
        // non-null.
        this.viewProvider = InstanceFactory.create(Builder.getView(builder));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(Builder.getAppComponent(builder));
        this.imageLoaderProvider = new ImageLoaderProvider(Builder.getAppComponent(builder));
        this.appManagerProvider = new AppManagerProvider(Builder.getAppComponent(builder));
        // The presenter is cached as well, so it is built once per component with the shared
        // model, the view and four AppComponent-backed dependencies.
        this.pushSwitchPresenterProvider = DoubleCheck.provider(PushSwitchPresenter_Factory.create((Provider) this.pushSwitchModelProvider, this.viewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
        // The first inject triggers creation of the presenter and, through it, the model; later
        // injects from the same component receive the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(settingsActivity, this.pushSwitchPresenterProvider.get());
        return settingsActivity;
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
        injectSettingsActivity(settingsActivity);
    }

    public DaggerPushSwitchComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Collects the two required inputs and checks them in build; the setters reject null at the
     * moment they are called.
     */
    private static final class Builder implements PushSwitchComponent.Builder {
        public AppComponent appComponent;
        public PushSwitchContract.View view;

        public Builder() {
        }

        /**
         * Static accessors used by initialize to read the collected inputs without going through
         * the setters.
         */
        public static AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        public static PushSwitchContract.View getView(Builder builder) {
            return builder.view;
        }

        @Override
        public PushSwitchComponent.Builder appComponent(AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public PushSwitchComponent build() {
            // appComponent is checked before view, so when both are missing the exception names
            // AppComponent; only when both are set is a component returned.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.view != null) {
                return new DaggerPushSwitchComponent(this, null);
            } else {
                throw new IllegalStateException(PushSwitchContract.View.class.getCanonicalName() + " must be set");
            }
        }

        @Override
        public PushSwitchComponent.Builder view(PushSwitchContract.View view) {
            setView(view);
            return this;
        }

        public Builder(ComponentConstructorMarker componentConstructorMarker) {
            this();
        }

        /**
         * checkNotNull throws a NullPointerException for a null argument, so a null AppComponent
         * fails here instead of later in build.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        /**
         * A null view likewise fails at once instead of being reported as unset by build.
         */
        public Builder setView(PushSwitchContract.View view) {
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }
    }

    /**
     * None of these AppComponent-backed providers caches its result: each get calls the app
     * component again, and a null return throws with the given message.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        public final AppComponent appComponent;

        public AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = this.appComponent.appManager();
            Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same pattern as above, applied to the image loader the presenter factory receives.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        public final AppComponent appComponent;

        public ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = this.appComponent.imageLoader();
            Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Supplies the RxErrorHandler to the presenter factory, with the same per-call lookup and null
     * rejection.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        public final AppComponent appComponent;

        public RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = this.appComponent.rxErrorHandler();
            Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
            return rxErrorHandler;
        }
    }

    /**
     * The application is fed to both the model and the presenter factories through this one
     * provider instance.
     */
    private static class ApplicationProvider implements Provider<Application> {
        public final AppComponent appComponent;

        public ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = this.appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Gson is requested only by the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        public final AppComponent appComponent;

        public GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = this.appComponent.gson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * The repository manager is requested only by the model factory, so it is first fetched when
     * the model is built.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent appComponent;

        public RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager repositoryManager = this.appComponent.repositoryManager();
            Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }
}
