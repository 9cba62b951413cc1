/*
 * Adds nothing to SettingsClickListener. Its constructor only passes the view binding and the
 * settings activity through.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's about-us row; as SettingsClickListener.
 */
public class AboutUsClickListener extends SettingsClickListener {
    public AboutUsClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
