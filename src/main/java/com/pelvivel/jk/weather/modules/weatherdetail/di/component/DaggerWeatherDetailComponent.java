/*
 * Builds the provider graph once, in the constructor. The model comes from
 * WeatherDetailModel_Factory and the presenter from a lambda, and both are wrapped in DoubleCheck,
 * so each is created at most once per component instance. Both inject methods take the same cached
 * presenter, so an activity and a fragment injected from one component share a single presenter
 * and model. Builder checks that both inputs are set before construction, and nothing is read from
 * the app component until the first inject call.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.di.component;

import android.app.Application;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.model.WeatherDetailModel;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.model.WeatherDetailModel_Factory;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter_MembersInjector;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailActivity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.fragment.Weather15DetailFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the 15-day detail's model and presenter from the app component's services and the given
 * view, written by hand in the style of the generated components. The presenter is made with its
 * constructor and its members injector (WeatherDetailPresenter_Factory names the older contract's
 * model type, which the model does not implement).
 */
public final class DaggerWeatherDetailComponent implements WeatherDetailComponent {
    public Provider<WeatherDetailModel> weatherDetailModelProvider;
    public Provider<WeatherDetailPresenter> weatherDetailPresenterProvider;

    public DaggerWeatherDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static WeatherDetailComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // These providers are lazy. The app component is read only when the model is first
        // created, and a null answer then throws with this message.
        final Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        final Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        final Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        // DoubleCheck keeps the first result, so every get after the first returns the same model.
        this.weatherDetailModelProvider = DoubleCheck.provider(WeatherDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The lambda captures the builder and reads its view when the presenter is first
        // requested, which is at the first inject call.
        this.weatherDetailPresenterProvider = DoubleCheck.provider(() -> {
            WeatherDetailPresenter instance = new WeatherDetailPresenter(weatherDetailModelProvider.get(), builder.view);
            // These four values are passed exactly as the app component returns them, without the
            // null check used for the model's providers.
            WeatherDetailPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
            WeatherDetailPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
            WeatherDetailPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
            WeatherDetailPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
            return instance;
        });
    }

    @Override
    public void inject(WeatherDetailActivity activity) {
        // Both inject methods go through the framework's base injectors, which set mPresenter, so
        // activity and fragment receive the same cached instance.
        BaseActivity_MembersInjector.injectMPresenter(activity, weatherDetailPresenterProvider.get());
    }

    @Override
    public void inject(Weather15DetailFragment fragment) {
        BaseFrgt_MembersInjector.injectMPresenter(fragment, weatherDetailPresenterProvider.get());
    }

    /**
     * Private, and reachable only through builder(), which returns it typed as
     * WeatherDetailComponent.Builder.
     */
    private static final class Builder implements WeatherDetailComponent.Builder {
        public AppComponent appComponent;
        public WeatherDetailContract.View view;

        @Override
        public WeatherDetailComponent.Builder view(WeatherDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public WeatherDetailComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public WeatherDetailComponent build() {
            // For example, a builder given only a view throws IllegalStateException naming
            // AppComponent's canonical name, and no component is created.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(WeatherDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerWeatherDetailComponent(this);
        }
    }
}
