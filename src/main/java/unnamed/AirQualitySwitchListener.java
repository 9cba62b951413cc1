/*
 * All switch handling is inherited from SettingSwitchListener; this subclass only supplies the
 * activity and the key.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

/**
 * The settings screen's air quality push switch, kept under "airQualitySwitch".
 */
public class AirQualitySwitchListener extends SettingSwitchListener {
    public AirQualitySwitchListener(SettingsActivity activity) {
        super(activity, "airQualitySwitch");
    }
}
