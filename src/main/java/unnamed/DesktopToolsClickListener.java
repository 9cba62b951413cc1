/*
 * A click listener for the settings screen that adds nothing to SettingsClickListener; all of its
 * handling is inherited.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's desktop widgets row; as SettingsClickListener.
 */
public class DesktopToolsClickListener extends SettingsClickListener {
    /**
     * Passes both arguments on unchanged.
     */
    public DesktopToolsClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
