package unnamed;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

/**
 * The settings screen's home page animation switch, kept under "setting_switch_anim".
 */
public class AnimationSwitchListener extends SettingSwitchListener {
    public AnimationSwitchListener(SettingsActivity activity) {
        super(activity, "setting_switch_anim");
    }
}
