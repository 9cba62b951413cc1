/*
 * The weather notification switch. The parent SettingSwitchListener is given the notification key,
 * and this class also writes the same value into the keep-alive store.
 */
package unnamed;

import android.widget.CompoundButton;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.quatatec.keeplive.utils.KeepMmkUtils;

/**
 * The settings screen's weather notification switch, kept under "notification_switchkey" in the
 * main store and in the keep-alive store, which the home pages read before they update the
 * notification.
 */
public class NotificationSwitchListener extends SettingSwitchListener {
    public NotificationSwitchListener(SettingsActivity activity) {
        super(activity, KeepMmkUtils.NOTIFICATION_SWITCHKEY);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The parent's handling runs first, then the value is copied under the same key through
        // KeepMmkUtils, so both stores agree.
        super.onCheckedChanged(buttonView, isChecked);
        KeepMmkUtils.saveBool(KeepMmkUtils.NOTIFICATION_SWITCHKEY, isChecked);
    }
}
