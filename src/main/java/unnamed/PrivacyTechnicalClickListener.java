/*
 * Hands binding and target unchanged to SettingsClickListener; the class adds no code, so the
 * parent alone decides what this row's click does.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's privacy technical measures row; as SettingsClickListener.
 */
public class PrivacyTechnicalClickListener extends SettingsClickListener {
    public PrivacyTechnicalClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
