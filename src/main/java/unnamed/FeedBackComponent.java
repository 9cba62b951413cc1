/*
 * A hand-built Dagger-style component for the feedback page. The Builder takes the app component
 * and the page's view, build checks that both are set, and the constructor wires the model and
 * presenter providers. inject then fetches the presenter and stores it in the activity, so the
 * calls go builder, appComponent, view, build, inject.
 */
package unnamed;

import com.agile.frame.activity.BaseActivity_MembersInjector;
import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import com.pelvivel.jk.weather.modules.feedback.mvp.model.FeedBackModel;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter_Factory;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The feedback page's component: builds its model and presenter from the app component's services
 * and the page, and hands the presenter to the page.
 */
public final class FeedBackComponent {
    public Provider<FeedBackPresenter> feedBackPresenterProvider;

    private FeedBackComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // DoubleCheck makes the model a single instance per component, created on the first get.
        Provider<FeedBackContract.Model> modelProvider = DoubleCheck.provider(() -> new FeedBackModel(appComponent.repositoryManager()));
        // Also wrapped, so every inject on this component hands out the same presenter; the other
        // arguments are fetched from the app component only when that presenter is first built.
        this.feedBackPresenterProvider = DoubleCheck.provider(FeedBackPresenter_Factory.create(modelProvider,
                InstanceFactory.<FeedBackContract.View>create(builder.view), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FeedBackActivity activity) {
        // The first get creates the model and the presenter.
        BaseActivity_MembersInjector.injectMPresenter(activity, feedBackPresenterProvider.get());
    }

    public static final class Builder {
        public AppComponent appComponent;
        public FeedBackContract.View view;

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Throws NullPointerException on null; a component that is not also a com.agile.frame
            // AppComponent fails the cast with ClassCastException.
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(FeedBackContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public FeedBackComponent build() {
            if (appComponent == null) {
                // Reached only if appComponent was never called, because the setter already
                // rejects null.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(FeedBackContract.View.class.getCanonicalName() + " must be set");
            }
            return new FeedBackComponent(this);
        }
    }
}
