/*
 * Adds nothing to SettingsClickListener; it only passes the settings binding and screen to the
 * parent.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity_ViewBinding;

/**
 * A click on the settings screen's system notification permission row; as SettingsClickListener.
 */
public class SystemPushNotifyClickListener extends SettingsClickListener {
    public SystemPushNotifyClickListener(SettingsActivity_ViewBinding binding, SettingsActivity target) {
        super(binding, target);
    }
}
