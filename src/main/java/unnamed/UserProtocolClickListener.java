/*
 * Adds nothing to SettingsClickListener. The binding and target go straight to its constructor,
 * and the click is handled there.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's user agreement row; as SettingsClickListener.
 */
public class UserProtocolClickListener extends SettingsClickListener {
    public UserProtocolClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
