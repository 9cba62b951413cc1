package unnamed;

import com.jess.arms.di.component.AppComponent;
import com.pelvivel.jk.weather.modules.settings.di.component.DaggerPushSwitchComponent;
import com.pelvivel.jk.weather.modules.settings.di.component.PushSwitchComponent;
import com.pelvivel.jk.weather.modules.settings.mvp.contract.PushSwitchContract;

/**
 * SettingsActivity's short names for DaggerPushSwitchComponent's builder: a() starts it, a(app)
 * and a(view) set its inputs. The app component is the one DaggerAppComponent, which is the
 * framework's AppComponent under both its names.
 */
public class SettingsComponentBuilder {
    private final PushSwitchComponent.Builder mBuilder = DaggerPushSwitchComponent.builder();

    public static SettingsComponentBuilder a() {
        return new SettingsComponentBuilder();
    }

    public SettingsComponentBuilder a(AppComponent appComponent) {
        mBuilder.appComponent((com.agile.frame.di.component.AppComponent) appComponent);
        return this;
    }

    public SettingsComponentBuilder a(PushSwitchContract.View view) {
        mBuilder.view(view);
        return this;
    }

    public PushSwitchComponent build() {
        return mBuilder.build();
    }
}
