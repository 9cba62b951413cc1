/*
 * Gives SettingSwitchListener the settings screen and the tomorrowWeatherSwitch key; no behaviour
 * is added.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

/**
 * The settings screen's tomorrow's weather push switch, kept under "tomorrowWeatherSwitch".
 */
public class TomorrowWeatherSwitchListener extends SettingSwitchListener {
    public TomorrowWeatherSwitchListener(SettingsActivity activity) {
        super(activity, "tomorrowWeatherSwitch");
    }
}
