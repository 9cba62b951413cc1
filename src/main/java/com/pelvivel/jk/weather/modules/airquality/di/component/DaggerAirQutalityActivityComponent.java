/*
 * Holds two caching providers built from a Builder. The model provider asks the AppComponent for
 * the repository manager, and the presenter provider combines that model with the builder's view
 * and the app's error handler. inject hands the presenter provider to
 * AirQutalityActivity_MembersInjector, so the activity receives the single presenter instance.
 */
package com.pelvivel.jk.weather.modules.airquality.di.component;

import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;
import com.pelvivel.jk.weather.modules.airquality.mvp.model.AirQutalityActivityModel;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the older air-quality detail screen's model and presenter from the app component's
 * services and the given view, written by hand in the style of the generated components; the
 * screen gets its presenter through its checked-in members injector.
 */
public final class DaggerAirQutalityActivityComponent {
    public Provider<AirQutalityActivityModel> airQutalityActivityModelProvider;
    public Provider<AirQutalityActivityPresenter> airQutalityActivityPresenterProvider;

    public DaggerAirQutalityActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is created here. Each lambda runs on the first get of its DoubleCheck provider,
     * which returns that same instance from then on.
     */
    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // A null repository manager from the AppComponent fails here with NullPointerException and
        // the given message, at first use rather than at build.
        this.airQutalityActivityModelProvider = DoubleCheck.provider(() -> new AirQutalityActivityModel(
                Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
        this.airQutalityActivityPresenterProvider = DoubleCheck.provider(() -> {
            // builder.view is read when the presenter is first made, and the model comes from the
            // provider above, so the presenter and the component share one model.
            AirQutalityActivityPresenter instance = new AirQutalityActivityPresenter(airQutalityActivityModelProvider.get(), builder.view);
            // The error handler is set after construction, so it is still null inside the
            // presenter's constructor.
            instance.mErrorHandler = appComponent.rxErrorHandler();
            return instance;
        });
    }

    public void inject(AirQutalityActivity activity) {
        AirQutalityActivity_MembersInjector.create(airQutalityActivityPresenterProvider).injectMembers(activity);
    }

    public static final class Builder {
        public AppComponent appComponent;
        public AirQutalityActivityContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(AirQutalityActivityContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Both appComponent and view are required. The setters already reject null, so these
         * checks catch a setter that was never called.
         */
        public DaggerAirQutalityActivityComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(AirQutalityActivityContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerAirQutalityActivityComponent(this);
        }
    }
}
