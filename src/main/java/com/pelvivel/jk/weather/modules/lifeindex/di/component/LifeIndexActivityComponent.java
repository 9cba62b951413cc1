/*
 * Dagger component of the life index page. Build it with an AppComponent and the page as its view,
 * then call inject to fill the activity's presenter.
 */
package com.pelvivel.jk.weather.modules.lifeindex.di.component;

import com.agile.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity.LifeIndexActivityActivity;

/**
 * Hands the life index page its presenter.
 */
public interface LifeIndexActivityComponent {
    void inject(LifeIndexActivityActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(LifeIndexActivityContract.View view);

        LifeIndexActivityComponent build();
    }
}
