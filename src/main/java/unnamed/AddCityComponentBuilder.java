/*
 * Wires the add-city page. The Builder collects the app component and the page, and build refuses
 * to go on unless both are set. inject then gives the page a new presenter, whose model reads
 * through the app component's repository manager and whose view is the activity given to the
 * builder.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;

import dagger.internal.Preconditions;

/**
 * The add-city page's component, written by hand in the style of the generated ones: its presenter
 * over the city table's model.
 */
public final class AddCityComponentBuilder {
    public final AppComponent appComponent;
    public final AddCityActivity activity;

    private AddCityComponentBuilder(Builder builder) {
        this.appComponent = builder.appComponent;
        this.activity = builder.activity;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(AddCityActivity instance) {
        // Each call creates a fresh model and presenter, so injecting twice replaces the earlier
        // presenter on the instance.
        instance.mPresenter = new AddCityPresenter(new AddCityModel(appComponent.repositoryManager()), activity);
    }

    public static final class Builder {
        public AppComponent appComponent;
        public AddCityActivity activity;

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws at once on null, so each builder field is either never set or
            // non-null.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder activity(AddCityActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public AddCityComponentBuilder build() {
            // build throws IllegalStateException if either setter was never called, naming the
            // missing type by its canonical name; appComponent is checked first.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (activity == null) {
                throw new IllegalStateException(AddCityActivity.class.getCanonicalName() + " must be set");
            }
            return new AddCityComponentBuilder(this);
        }
    }
}
