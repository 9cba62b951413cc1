/*
 * Wires the station map screen by hand, using the same pattern as the air-quality component. Both
 * providers are memoized lazily by DoubleCheck, so the first inject builds one model and then one
 * presenter over it. Later gets return those same instances. The app component's services are
 * copied onto each instance as public fields right after construction.
 */
package unnamed;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.aqimap.mvp.model.AqiMapModel;
import com.pelvivel.jk.weather.modules.aqimap.mvp.presenter.AqiMapPresenter;
import com.pelvivel.jk.weather.modules.aqimap.mvp.ui.activity.AqiMapActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the station map screen's model and presenter from the app component's services and the
 * given screen, written by hand in the style of the generated components.
 */
public final class DaggerAqiMapComponent {
    public Provider<AqiMapModel> aqiMapModelProvider;
    public Provider<AqiMapPresenter> aqiMapPresenterProvider;

    public DaggerAqiMapComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        this.aqiMapModelProvider = DoubleCheck.provider(() -> {
            // A null repository manager throws with this message on the first get; Gson and the
            // application may be null and are assigned unchecked.
            AqiMapModel instance = new AqiMapModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
            instance.mGson = appComponent.gson();
            instance.mApplication = appComponent.application();
            return instance;
        });
        this.aqiMapPresenterProvider = DoubleCheck.provider(() -> {
            // Pulling from the memoized model provider gives the presenter the one model this
            // component owns.
            AqiMapPresenter instance = new AqiMapPresenter(aqiMapModelProvider.get(), builder.view);
            instance.mErrorHandler = appComponent.rxErrorHandler();
            instance.mAppManager = appComponent.appManager();
            instance.mImageLoader = appComponent.imageLoader();
            instance.mApplication = appComponent.application();
            return instance;
        });
    }

    public void inject(AqiMapActivity activity) {
        // Later calls on the same component inject the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, aqiMapPresenterProvider.get());
    }

    public static final class Builder {
        public AppComponent appComponent;
        public AqiMapContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The screen is set through activity(), the only setter for the view; build throws
         * IllegalStateException if it was never called.
         */
        public Builder activity(AqiMapContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerAqiMapComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AqiMapContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAqiMapComponent(this);
        }
    }
}
