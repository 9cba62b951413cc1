/*
 * A hand-built component for the forecast video page. The Builder takes the app component and the
 * activity, checks each for null, and build fails if either was never set. Every inject call makes
 * a new model and presenter, with the stored activity as the presenter's view. It then hands that
 * presenter to the generated members injector through a provider lambda.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.forecast.mvp.model.WeatherForecastModel;
import com.pelvivel.jk.weather.modules.forecast.mvp.presenter.WeatherForecastPresenter;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity;
import com.pelvivel.jk.weather.modules.forecast.mvp.ui.activity.WeatherForecastActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The forecast video page's component, written by hand in the style of the generated ones: its
 * presenter over the model, with the app component's repository manager and error handler.
 */
public final class ActivityComponentFactory {
    public final AppComponent appComponent;
    public final WeatherForecastActivity activity;

    private ActivityComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.activity = builder.activity;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WeatherForecastActivity instance) {
        // The presenter's view is the activity given to the builder, while the instance being
        // filled is the parameter. Each call builds a fresh model and presenter.
        WeatherForecastPresenter presenter = new WeatherForecastPresenter(new WeatherForecastModel(appComponent.repositoryManager()),
                activity, appComponent.rxErrorHandler());
        // The lambda returns the one presenter built above, so the provider hands out that same
        // object whenever it is asked.
        WeatherForecastActivity_MembersInjector.create(() -> presenter).injectMembers(instance);
    }

    public static final class Builder {
        public AppComponent appComponent;
        public WeatherForecastActivity activity;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activity(WeatherForecastActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * The message names the missing type by its canonical class name followed by " must be
         * set".
         */
        public ActivityComponentFactory build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (activity == null) {
                throw new IllegalStateException(WeatherForecastActivity.class.getCanonicalName() + " must be set");
            }
            return new ActivityComponentFactory(this);
        }
    }
}
