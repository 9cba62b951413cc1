/*
 * The builder collects the AppComponent and the fragment, checking each for null when set and
 * again in build. inject then gives the fragment a new QuickAddPresenter built on an AddCityModel
 * over the app's repository manager.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.QuickAddPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.QuickAddFragment;

import dagger.internal.Preconditions;

/**
 * The quick-add tab's component, written by hand in the style of the generated ones: its presenter
 * over the city table's model.
 */
public final class QuickAddComponent {
    public final AppComponent appComponent;
    public final QuickAddFragment fragment;

    private QuickAddComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.fragment = builder.fragment;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(QuickAddFragment instance) {
        // Builds a fresh model and presenter on every call. The presenter's view is the fragment
        // given to the builder, and the instance argument only receives the presenter.
        instance.mPresenter = new QuickAddPresenter(new AddCityModel(appComponent.repositoryManager()), fragment);
    }

    public static final class Builder {
        public AppComponent appComponent;
        public QuickAddFragment fragment;

        public Builder appComponent(AppComponent appComponent) {
            // Preconditions.checkNotNull throws NullPointerException at once, so a null never
            // reaches build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragment(QuickAddFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public QuickAddComponent build() {
            // Reached when a setter was never called; the message gives the missing type's
            // canonical name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (fragment == null) {
                throw new IllegalStateException(QuickAddFragment.class.getCanonicalName() + " must be set");
            }
            return new QuickAddComponent(this);
        }
    }
}
