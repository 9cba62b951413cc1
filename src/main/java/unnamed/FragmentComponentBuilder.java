/*
 * A hand-built builder and component that give pages their presenters. The builder takes an app
 * component, cast to the framework's own AppComponent type, and one of two views. build() needs
 * the app component and at least one view. The component then makes presenters on each inject
 * call. It builds either a WeatherdetailsPresenter over a model wired with repository manager,
 * Gson and application, then member-injected with error handler, application, image loader and app
 * manager, or a WeatherHomePresenter for the home view.
 */
package unnamed;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.frgt.BaseFrgt_MembersInjector;
import com.jess.arms.base.BaseFragment;
import com.pelvivel.jk.weather.main.fragment.mvp.model.WeatherHomeModel;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherHomePresenter;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.model.WeatherdetailsModel;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter_MembersInjector;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherDetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherdetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherdetailsFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The component of one day's page of the 15-day detail, written by hand in the style of the
 * generated components: builder().appComponent(...).view(page).build().inject(page) gives the page
 * its WeatherdetailsPresenter over a WeatherdetailsModel. Built with the home page as its view, it
 * gives the home page its WeatherHomePresenter over a WeatherHomeModel.
 */
public final class FragmentComponentBuilder {
    private AppComponent appComponent;
    private WeatherDetailContract.WeatherDetailView view;
    private HomeContract.View homeView;

    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    /**
     * The parameter has the base framework type but is cast, so the object passed must also be the
     * subclass AppComponent or a ClassCastException follows.
     */
    public FragmentComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
        return this;
    }

    public FragmentComponentBuilder view(WeatherDetailContract.WeatherDetailView view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    /**
     * An overload on the view type: which view() was called decides which presenter the component
     * can make.
     */
    public FragmentComponentBuilder view(HomeContract.View view) {
        this.homeView = Preconditions.checkNotNull(view);
        return this;
    }

    public Component build() {
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        // Either view passes this check, and both may be set.
        if (view == null && homeView == null) {
            throw new IllegalStateException(WeatherDetailContract.WeatherDetailView.class.getCanonicalName() + " must be set");
        }
        return new Component(appComponent, view, homeView);
    }

    public static final class Component {
        private final AppComponent appComponent;
        private final WeatherDetailContract.WeatherDetailView view;
        private final HomeContract.View homeView;

        Component(AppComponent appComponent, WeatherDetailContract.WeatherDetailView view, HomeContract.View homeView) {
            this.appComponent = appComponent;
            this.view = view;
            this.homeView = homeView;
        }

        /**
         * Builds a new model and presenter on every call, so each inject gets its own presenter;
         * with only a home view set, view is null here.
         */
        private WeatherdetailsPresenter presenter() {
            WeatherdetailsModel model = new WeatherdetailsModel(appComponent.repositoryManager());
            model.mGson = appComponent.gson();
            model.mApplication = appComponent.application();
            WeatherdetailsPresenter instance = new WeatherdetailsPresenter(model, view);
            // Injected after construction, so these fields are not yet set while the presenter's
            // constructor runs.
            WeatherdetailsPresenter_MembersInjector.injectMErrorHandler(instance, appComponent.rxErrorHandler());
            WeatherdetailsPresenter_MembersInjector.injectMApplication(instance, appComponent.application());
            WeatherdetailsPresenter_MembersInjector.injectMImageLoader(instance, appComponent.imageLoader());
            WeatherdetailsPresenter_MembersInjector.injectMAppManager(instance, appComponent.appManager());
            return instance;
        }

        /**
         * Sets the base fragment's presenter field directly through the framework's members
         * injector.
         */
        public void inject(WeatherDetailsFragment fragment) {
            BaseFrgt_MembersInjector.injectMPresenter(fragment, presenter());
        }

        public void inject(WeatherdetailsFragment fragment) {
            // The method reference acts as the provider, so the presenter is built inside
            // injectMembers.
            WeatherdetailsFragment_MembersInjector.create(this::presenter).injectMembers(fragment);
        }

        /** The home page (HomeMainFragment). */
        public void inject(BaseFragment<WeatherHomePresenter> fragment) {
            // Uses homeView; on a component built with only a detail view, the home presenter gets
            // a null view.
            BaseFrgt_MembersInjector.injectMPresenter(fragment, new WeatherHomePresenter(new WeatherHomeModel(appComponent.repositoryManager()), homeView));
        }
    }
}
