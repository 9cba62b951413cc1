/*
 * Adds nothing to SettingsClickListener; it passes the generated view binding and the settings
 * activity straight through.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's logout button; as SettingsClickListener.
 */
public class LogoutClickListener extends SettingsClickListener {
    public LogoutClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
