/*
 * Passes a settings switch's new checked state, with the key the listener was built for, to the
 * settings screen's presenter.
 */
package unnamed;

import android.widget.CompoundButton;

import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;

/**
 * A switch of the settings screen: its new state goes under its key through the screen's presenter
 * to the app's main store, where the pages, push and notification code read it.
 */
public class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final String key;

    public SettingSwitchListener(SettingsActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With a null presenter the change is dropped: the switch shows its new state but nothing
        // is passed on.
        if (activity.mPresenter != null) {
            activity.mPresenter.changeSwitch(key, isChecked);
        }
    }
}
