/*
 * A hand-built dependency component for the weather share page. The Builder collects the app
 * component and the share view, rejecting nulls, and refuses to build without both. inject then
 * makes the model and presenter once, filling their fields from the app component's services, and
 * assigns that same presenter to every activity passed in.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.share.mvp.model.WeatherShareModel;
import com.pelvivel.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;

import dagger.internal.Preconditions;

/**
 * The weather share page's component: builds its model and presenter from the app component's
 * services and the page, and hands the presenter to the page.
 */
public final class ActivityComponentBuilder {
    private final AppComponent appComponent;
    private final WeatherShareContract.ShareView view;
    /**
     * Created on the first inject and then kept, so all later injections share one presenter and
     * one model.
     */
    private WeatherSharePresenter presenter;

    private ActivityComponentBuilder(Builder builder) {
        appComponent = builder.appComponent;
        view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WeatherShareActivity activity) {
        if (presenter == null) {
            WeatherShareModel model = new WeatherShareModel(appComponent.repositoryManager());
            // The model's Gson and application are set as fields right after construction, so both
            // are filled before the presenter receives the model.
            model.mGson = appComponent.gson();
            model.mApplication = appComponent.application();
            presenter = new WeatherSharePresenter(model, view);
            // The presenter gets its view and model through the constructor, and its error
            // handler, app manager, image loader and application as fields.
            presenter.mErrorHandler = appComponent.rxErrorHandler();
            presenter.mAppManager = appComponent.appManager();
            presenter.mImageLoader = appComponent.imageLoader();
            presenter.mApplication = appComponent.application();
        }
        // Runs on every call, whether the presenter was just built or already existed.
        activity.mPresenter = presenter;
    }

    public static final class Builder {
        private AppComponent appComponent;
        private WeatherShareContract.ShareView view;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(WeatherShareContract.ShareView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ActivityComponentBuilder build() {
            // Both setters already reject null, so this check only catches a setter that was never
            // called.
            if (appComponent == null || view == null) {
                throw new IllegalStateException("appComponent and view must be set");
            }
            return new ActivityComponentBuilder(this);
        }
    }
}
