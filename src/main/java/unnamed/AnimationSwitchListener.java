/*
 * Saving is left to SettingSwitchListener; after that, this subclass posts a SettingsAnimEvent on
 * the default EventBus.
 */
package unnamed;

import android.widget.CompoundButton;

import com.pelvivel.jk.weather.modules.events.SettingsAnimEvent;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

import org.simple.eventbus.EventBus;

/**
 * The settings screen's home page animation switch, kept under "setting_switch_anim"; the home
 * page redraws its background (SettingsAnimEvent).
 */
public class AnimationSwitchListener extends SettingSwitchListener {
    public AnimationSwitchListener(SettingsActivity activity) {
        super(activity, "setting_switch_anim");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The superclass runs first, so the new setting is already kept when the event's
        // subscribers react to it.
        super.onCheckedChanged(buttonView, isChecked);
        EventBus.getDefault().post(new SettingsAnimEvent());
    }
}
