/*
 * Adds nothing to SettingsClickListener; the binding and target go straight to its constructor.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's weather alert row; as SettingsClickListener.
 */
public class WeatherAlertClickListener extends SettingsClickListener {
    public WeatherAlertClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
