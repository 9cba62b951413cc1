/*
 * Wraps the generated DaggerPushSwitchComponent builder in a fluent API. builder() makes a fresh
 * wrapper, appComponent and view feed the inner builder and return this, and build() returns the
 * PushSwitchComponent. As with any Dagger builder, the app component and view must be set before
 * build.
 */
package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.settings.di.component.DaggerPushSwitchComponent;
import com.pelvivel.jk.weather.modules.settings.di.component.PushSwitchComponent;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;

/**
 * SettingsActivity's way to DaggerPushSwitchComponent's builder: it takes the app component under
 * the framework's first name, the one DaggerAppComponent, which is the framework's AppComponent
 * under both its names.
 */
public class SettingsComponentBuilder {
    /**
     * Each wrapper owns its own generated builder, so separate wrappers share no settings.
     */
    private final PushSwitchComponent.Builder mBuilder = DaggerPushSwitchComponent.builder();

    public static SettingsComponentBuilder builder() {
        return new SettingsComponentBuilder();
    }

    public SettingsComponentBuilder appComponent(AppComponent appComponent) {
        // The cast requires the instance passed in to also be the other framework's AppComponent
        // type; any other instance fails here with ClassCastException.
        mBuilder.appComponent((com.agile.frame.di.component.AppComponent) appComponent);
        return this;
    }

    public SettingsComponentBuilder view(PushSwitchContract.View view) {
        mBuilder.view(view);
        return this;
    }

    public PushSwitchComponent build() {
        return mBuilder.build();
    }
}
