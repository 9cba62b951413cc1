/*
 * Passes binding and target to SettingsClickListener unchanged and adds no behavior, so this row's
 * click is handled exactly as the parent handles it.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's privacy guide row; as SettingsClickListener.
 */
public class PrivacyGuideClickListener extends SettingsClickListener {
    public PrivacyGuideClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
