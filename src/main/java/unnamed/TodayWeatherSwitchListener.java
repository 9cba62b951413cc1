/*
 * Gives SettingSwitchListener the settings screen and the todayWeatherSwitch key; no behaviour is
 * added.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

/**
 * The settings screen's today's weather push switch, kept under "todayWeatherSwitch".
 */
public class TodayWeatherSwitchListener extends SettingSwitchListener {
    public TodayWeatherSwitchListener(SettingsActivity activity) {
        super(activity, "todayWeatherSwitch");
    }
}
