/*
 * Dagger's generated implementation of the alert detail component. The builder collects the
 * AppComponent and the view, the constructor wires the providers in dependency order, and inject()
 * takes the presenter from the end of that chain. App-wide services are fetched on demand through
 * small adapter providers, while DoubleCheck caches the model and the presenter for the
 * component's lifetime. Each activity that builds its own component gets its own presenter.
 */
package com.pelvivel.jk.weather.modules.alertDetail.di.component;

import android.app.Application;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.model.AlertWarnDetailModel_Factory;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter_Factory;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the AlertWarnDetailPresenter and its model for one activity. The unchecked warning
 * comes from the raw Provider cast in initialize().
 */
@SuppressWarnings("unchecked")
public final class DaggerAlertWarnDetailComponent implements AlertWarnDetailComponent {
    /**
     * Every provider field is assigned once in initialize() and never changed afterwards.
     */
    public Provider<AlertWarnDetailContract.View> viewProvider;

    /**
     * The cached model provider is passed to the presenter factory, so the presenter gets the same
     * model instance that this provider holds.
     */
    public Provider<AlertWarnDetailModel> alertWarnDetailModelProvider;

    public RepositoryManagerProvider repositoryManagerProvider;

    /**
     * inject() reads from this provider, and it is the only path from the activity to its
     * presenter here.
     */
    public Provider<AlertWarnDetailPresenter> alertWarnDetailPresenterProvider;

    public GsonProvider gsonProvider;

    /**
     * Both the model factory and the presenter factory receive the Application from this provider.
     */
    public ApplicationProvider applicationProvider;

    public RxErrorHandlerProvider rxErrorHandlerProvider;

    public ImageLoaderProvider imageLoaderProvider;

    public AppManagerProvider appManagerProvider;

    /**
     * Instances come only from the builder, which has already checked that both inputs are set.
     */
    public DaggerAlertWarnDetailComponent(AlertWarnDetailComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh builder with nothing set, so both appComponent() and view() must be called
     * before build().
     */
    public static AlertWarnDetailComponent.Builder builder() {
        return new AlertWarnDetailComponentBuilder();
    }


    /**
     * Runs once from the constructor. The builder's values are read here and not kept, apart from
     * what the providers capture.
     */
    private void initialize(final AlertWarnDetailComponentBuilder builder) {

        // These providers hold no value of their own. Each get() asks the AppComponent again.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The dependency providers must be created before this line, because the factory captures
        // them. DoubleCheck makes the model a single instance per component.
        this.alertWarnDetailModelProvider = DoubleCheck.provider(AlertWarnDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Always returns the same view object that was passed to the builder.
        this.viewProvider = InstanceFactory.create(builder.view);
        // These three providers are passed only to the presenter factory, so they are created just
        // before it.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw cast lets the model provider match the factory's parameter type. The presenter
        // is also one per component, so repeated inject() calls get the same presenter.
        this.alertWarnDetailPresenterProvider = DoubleCheck.provider(AlertWarnDetailPresenter_Factory.create(
                (Provider) alertWarnDetailModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AlertWarnDetailActivity activity) {
        injectAlertWarnDetailActivity(activity);
    }

    /**
     * Sets the activity's mPresenter through the base activity's members injector. It is the only
     * member this component fills, and the returned instance goes unused by inject().
     */
    private AlertWarnDetailActivity injectAlertWarnDetailActivity(AlertWarnDetailActivity instance) {
        // The first call here creates the presenter, which also creates the model.
        BaseActivity_MembersInjector.injectMPresenter(instance, alertWarnDetailPresenterProvider.get());
        return instance;
    }

    /**
     * Both the AppComponent and the view are required. The setters reject null right away, and
     * build() rejects any value that was never set.
     */
    private static final class AlertWarnDetailComponentBuilder implements AlertWarnDetailComponent.Builder {
        /**
         * Stays null until appComponent() is called, and build() checks it.
         */
        public AppComponent appComponent;

        public AlertWarnDetailContract.View view;

        public AlertWarnDetailComponentBuilder() {}

        /**
         * Returns the concrete builder type, which still fits the interface because Java allows
         * covariant return types.
         */
        @Override
        public AlertWarnDetailComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        @Override
        public AlertWarnDetailComponentBuilder view(AlertWarnDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }


        @Override
        public AlertWarnDetailComponent build() {
            // The message names the missing type, for example the AppComponent's canonical name
            // followed by "must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AlertWarnDetailContract.View.class.getCanonicalName() + " must be set");
            }
            // The constructor runs initialize(), so every provider exists before build() returns.
            return new DaggerAlertWarnDetailComponent(this);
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
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Follows the same pattern as RepositoryManagerProvider, for the Gson instance that the model
     * factory receives.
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
     * Only the presenter factory receives this provider.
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
     * Only the presenter factory receives this provider.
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
     * Only the presenter factory receives this provider.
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
