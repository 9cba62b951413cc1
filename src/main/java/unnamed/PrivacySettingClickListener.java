/*
 * Only names this row: binding and target go unchanged to SettingsClickListener, and every click
 * is handled by the parent's logic alone.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's privacy settings row; as SettingsClickListener.
 */
public class PrivacySettingClickListener extends SettingsClickListener {
    public PrivacySettingClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
