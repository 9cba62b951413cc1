/*
 * Debounced click handler for the settings version row. It adds nothing to SettingsClickListener
 * and passes the binding and target straight to it.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's version row; as SettingsClickListener.
 */
public class CheckVersionClickListener extends SettingsClickListener {
    public CheckVersionClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
