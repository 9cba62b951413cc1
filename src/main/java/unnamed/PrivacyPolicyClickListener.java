/*
 * Adds no behavior: binding and target go straight to SettingsClickListener, which handles this
 * row's click as for every other settings row.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's privacy policy row; as SettingsClickListener.
 */
public class PrivacyPolicyClickListener extends SettingsClickListener {
    public PrivacyPolicyClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
