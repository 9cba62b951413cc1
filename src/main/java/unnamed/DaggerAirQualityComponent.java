/*
 * Wires the air-quality tab by hand: the builder takes the app component and the view, build
 * checks that both are set, and inject hands the fragment its presenter. DoubleCheck makes each
 * provider create its object once and return it on every later get. One component therefore yields
 * one model and one presenter, and the presenter receives that same model.
 */
package unnamed;

import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.AirQutalityFragmentModel;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.fragment.NewAirQualityFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the air-quality tab's model and presenter from the app component's services and the
 * given view, written by hand in the style of the generated components.
 */
public final class DaggerAirQualityComponent {
    public Provider<AirQutalityFragmentModel> airQutalityFragmentModelProvider;
    public Provider<AirQualityFragmentPresenter> airQualityFragmentPresenterProvider;

    public DaggerAirQualityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        this.airQutalityFragmentModelProvider = DoubleCheck.provider(() -> {
            // If the repository manager is null, checkNotNull throws with this message. Gson and
            // the application are copied as they come, after construction, in the way members
            // injection sets fields.
            AirQutalityFragmentModel instance = new AirQutalityFragmentModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
            instance.mGson = appComponent.gson();
            instance.mApplication = appComponent.application();
            return instance;
        });
        this.airQualityFragmentPresenterProvider = DoubleCheck.provider(() -> {
            // The view is read from the builder when the presenter is first requested, not when
            // the component is built.
            AirQualityFragmentPresenter instance = new AirQualityFragmentPresenter(airQutalityFragmentModelProvider.get(), builder.view);
            instance.mErrorHandler = appComponent.rxErrorHandler();
            instance.mAppManager = appComponent.appManager();
            instance.mImageLoader = appComponent.imageLoader();
            instance.mApplication = appComponent.application();
            return instance;
        });
    }

    public void inject(NewAirQualityFragment fragment) {
        // This get is what first creates the model and the presenter; nothing is built before
        // inject.
        BaseFrgt_MembersInjector.injectMPresenter(fragment, airQualityFragmentPresenterProvider.get());
    }

    public static final class Builder {
        public AppComponent appComponent;
        public AirQualityContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            // A null argument throws NullPointerException here at once; build only catches a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AirQualityContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAirQualityComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AirQualityContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAirQualityComponent(this);
        }
    }
}
