/*
 * Wires the older home page's presenter from lambdas over the AppComponent. Each app service is
 * fetched from the component when needed and checked for null. The model and the presenter are
 * each wrapped in DoubleCheck, so one component makes each at most once. inject hands that
 * presenter to HomeMainActivity through its members injector. Calls must go in this order: give
 * the builder both the app component and the view, call build, then call inject.
 */
package com.pelvivel.jk.weather.main.di.component;

import android.app.Application;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.main.mvp.model.WeatherModel_Factory;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.mvp.presenter.WeatherPresenter_Factory;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component of the older home page (HomeMainActivity), written by hand in the style of the
 * generated components: builder().appComponent(...).view(screen).build().inject(screen) gives the
 * screen its WeatherPresenter over a WeatherModel and the app component's services.
 */
public final class DaggerWeatherComponent {
    /**
     * Scoped: every get returns the same WeatherModel, made on first use from the repository
     * manager, Gson and Application providers.
     */
    public Provider<WeatherModel> weatherModelProvider;
    public Provider<WeatherPresenter> weatherPresenterProvider;

    private DaggerWeatherComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Each provider asks the app component again on every get. A null answer fails at once
        // with a NullPointerException carrying this message, not later inside the model.
        final Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        final Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        final Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        final Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        final Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        final Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        this.weatherModelProvider = DoubleCheck.provider(WeatherModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Adapts the scoped model provider to the contract type the presenter factory takes, so
        // the presenter gets that single model.
        final Provider<WeatherContract.Model> modelProvider = weatherModelProvider::get;
        // The view is read from the builder when the presenter is first made. The lambda keeps the
        // builder reachable for as long as the component lives.
        final Provider<WeatherContract.View> viewProvider = () -> builder.view;
        // The six providers are passed in the order the factory takes them. DoubleCheck builds the
        // presenter once, so repeated inject calls share one presenter.
        this.weatherPresenterProvider = DoubleCheck.provider(WeatherPresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    public void inject(HomeMainActivity activity) {
        // Sets the activity's presenter field. Injecting two activities from one component gives
        // both the same presenter.
        HomeMainActivity_MembersInjector.create(weatherPresenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WeatherContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected at once with a NullPointerException, so build only has to check for
            // a setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(WeatherContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerWeatherComponent build() {
            // Both checks run before any provider exists. A builder given only the view, for
            // example, fails here with a message naming AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(WeatherContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerWeatherComponent(this);
        }
    }
}
