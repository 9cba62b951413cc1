/*
 * Each app-component service is wrapped in an unscoped provider that asks the component afresh,
 * and checks for null, on every get. Only the model and presenter providers are wrapped in
 * DoubleCheck, so each component creates one of each, lazily, on the first inject. The generated
 * factories receive these providers and pull from them when they build, so the presenter's model
 * comes from the same memoized provider.
 */
package unnamed;

import android.app.Application;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherModel_Factory;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The component of a city page (WeatherFragment), written by hand in the style of the generated
 * components: builder().appComponent(...).fragment(page).build().inject(page) gives the page its
 * WeatherPresenter over a WeatherModel (WeatherModule binds the model to the contract's Model)
 * and the app component's services.
 */
public final class DaggerWeatherComponent {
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
        // Any of these providers throws NullPointerException with this message if the app
        // component returns null. This happens when a factory calls get, not at build.
        final Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        final Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        final Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        final Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        final Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        final Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        // The model factory takes the repository manager, Gson and application providers in this
        // order; DoubleCheck makes the result a single model per component.
        this.weatherModelProvider = DoubleCheck.provider(WeatherModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // A method reference adapts the memoized provider to the contract type, since Provider is
        // invariant in its type argument. It still returns the same model.
        final Provider<WeatherContract.Model> modelProvider = weatherModelProvider::get;
        // Reads the page from the builder at each get; build has already ensured it is non-null.
        final Provider<WeatherContract.View> viewProvider = () -> builder.fragment;
        this.weatherPresenterProvider = DoubleCheck.provider(WeatherPresenter_Factory.create(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /** Gives the page (WeatherFragment) its presenter. */
    public void inject(BaseFragment<WeatherPresenter> fragment) {
        // The first call creates the model and the presenter; later calls hand out the same
        // presenter.
        BaseFrgt_MembersInjector.injectMPresenter(fragment, weatherPresenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WeatherContract.View fragment;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // The argument must also be the agile frame's AppComponent, or this cast throws
            // ClassCastException. A null argument throws NullPointerException first.
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragment(WeatherContract.View fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public DaggerWeatherComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (fragment == null) {
                throw new IllegalStateException(WeatherContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerWeatherComponent(this);
        }
    }
}
