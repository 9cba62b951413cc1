/*
 * Passes the settings activity and the key "rainRemindSwitch" to SettingSwitchListener, which does
 * all the work.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

/**
 * The settings screen's rain reminder push switch, kept under "rainRemindSwitch".
 */
public class RainRemindSwitchListener extends SettingSwitchListener {
    public RainRemindSwitchListener(SettingsActivity activity) {
        super(activity, "rainRemindSwitch");
    }
}
