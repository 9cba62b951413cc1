/*
 * Declares the dependency graph for the alert detail screen. The builder takes the screen itself
 * as the view and the app-wide component, and inject() then fills the activity's members.
 */
package com.pelvivel.jk.weather.modules.alertDetail.di.component;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.alertDetail.di.module.AlertWarnDetailModule;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity.AlertWarnDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The screen's component: its presenter and model, with the app component's services.
 */
@ActivityScope
@Component(modules = AlertWarnDetailModule.class, dependencies = AppComponent.class)
public interface AlertWarnDetailComponent {
    /**
     * Fills the activity's injected members, which in the generated implementation means its
     * presenter.
     */
    void inject(AlertWarnDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so the graph hands out exactly the object passed here.
         */
        @BindsInstance
        Builder view(AlertWarnDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        AlertWarnDetailComponent build();
    }
}
