/*
 * Carries no logic of its own; binding and target go unchanged to SettingsClickListener, which
 * handles the click like the other settings rows.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's privacy values row; as SettingsClickListener.
 */
public class PrivacyValuesClickListener extends SettingsClickListener {
    public PrivacyValuesClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
