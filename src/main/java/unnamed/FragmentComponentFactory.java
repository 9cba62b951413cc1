/*
 * A builder-made component that gives StepFindFragment a StepFindPresenter over an AddCityModel
 * from the app's repository manager. The builder rejects null parts as they are set and checks
 * again in build(), so a built component always has both.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.StepFindPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.StepFindFragment;

import dagger.internal.Preconditions;

/**
 * The region picker tab's component, written by hand in the style of the generated ones: its presenter
 * over the city table's model.
 */
public final class FragmentComponentFactory {
    public final AppComponent appComponent;
    public final StepFindFragment fragment;

    private FragmentComponentFactory(Builder builder) {
        this.appComponent = builder.appComponent;
        this.fragment = builder.fragment;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter's view is the builder's fragment, while the field is set on instance; passing
     * a different fragment pairs it with a presenter that talks to the first one.
     */
    public void inject(StepFindFragment instance) {
        // Makes a new model and presenter on each call, so injecting twice replaces the first
        // presenter.
        instance.mPresenter = new StepFindPresenter(new AddCityModel(appComponent.repositoryManager()), fragment);
    }

    public static final class Builder {
        public AppComponent appComponent;
        public StepFindFragment fragment;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder fragment(StepFindFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public FragmentComponentFactory build() {
            // The setters already reject null, so these checks catch parts that were never set.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (fragment == null) {
                throw new IllegalStateException(StepFindFragment.class.getCanonicalName() + " must be set");
            }
            return new FragmentComponentFactory(this);
        }
    }
}
