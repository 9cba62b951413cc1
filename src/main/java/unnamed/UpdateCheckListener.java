/*
 * A version-check callback bound to the settings screen, built with the activity and true passed
 * to CheckVersionCallback. Every answer except a newer version is left to the parent.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.internal.update.CheckVersionCallback;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.updateVersion.AppVersionEntity;

/**
 * The settings screen's version check, a manual one: a newer version is marked on the screen and
 * handled as every check handles it (downloaded, then offered); else the user hears there is none.
 */
public class UpdateCheckListener extends CheckVersionCallback {
    public final SettingsActivity settingsActivity;

    public UpdateCheckListener(SettingsActivity activity) {
        super(activity, true);
        this.settingsActivity = activity;
    }

    @Override
    public void onNewVersion(AppVersionEntity entity) {
        // The app-wide flag and the screen's new-version mark are set before super.onNewVersion
        // runs. Both are therefore in place whatever the parent then does with the entity.
        AppConfig.getInstance().setHasNewVersion(true);
        settingsActivity.mTextNewVersion.setVisibility(View.VISIBLE);
        super.onNewVersion(entity);
    }
}
