/*
 * Holds the app component and the view handed to its Builder, and builds a single
 * WaterDetailPresenter the first time inject is called. Later inject calls reuse that same
 * presenter and pass it to the activity through WaterDetailActivity_MembersInjector. build refuses
 * to create a component unless both appComponent and view were set.
 */
package com.pelvivel.jk.weather.modules.waterDetail.di.component;

import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.contract.WaterDetailContract;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.model.WaterDetailModel;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.presenter.WaterDetailPresenter;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.ui.activity.WaterDetailActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The minute-rain map's component, written by hand in the style of the generated ones: one
 * presenter over its model per component, with the app component's repository manager, error
 * handler and application.
 */
public final class DaggerWaterDetailComponent {
    public final AppComponent appComponent;
    public final WaterDetailContract.View view;
    public WaterDetailPresenter presenter;

    private DaggerWaterDetailComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(WaterDetailActivity activity) {
        // The presenter and its model are made on the first inject and kept in the field, so
        // injecting a second time gives the same instance.
        if (presenter == null) {
            presenter = new WaterDetailPresenter(new WaterDetailModel(appComponent.repositoryManager()), view);
            // checkNotNull throws with this message if the app component returns null, so a
            // missing error handler or application fails at injection instead of later inside a
            // subscription.
            presenter.mErrorHandler = Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            presenter.mApplication = Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
        // The lambda acts as a Provider that reads the field, so the injector receives the cached
        // presenter.
        WaterDetailActivity_MembersInjector.create(() -> presenter).injectMembers(activity);
    }

    public static final class Builder {
        public AppComponent appComponent;
        public WaterDetailContract.View view;

        public Builder appComponent(AppComponent appComponent) {
            // Passing null fails at once. Leaving a setter uncalled is caught instead by the
            // checks in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder view(WaterDetailContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerWaterDetailComponent build() {
            // For example, builder().view(v).build() without appComponent throws
            // IllegalStateException naming AppComponent's canonical name.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(WaterDetailContract.View.class.getCanonicalName() + " must be set");
            }
            return new DaggerWaterDetailComponent(this);
        }
    }
}
