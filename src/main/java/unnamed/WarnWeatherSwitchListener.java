/*
 * A SettingSwitchListener for the settings screen, fixed to the key "warnWeatherSwitch"; all
 * behaviour comes from the parent.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

/**
 * The settings screen's weather warning push switch, kept under "warnWeatherSwitch".
 */
public class WarnWeatherSwitchListener extends SettingSwitchListener {
    public WarnWeatherSwitchListener(SettingsActivity activity) {
        super(activity, "warnWeatherSwitch");
    }
}
