/*
 * Handles the upgrade dialog's close button through the helper that owns both the dialog and its
 * context.
 */
package com.pelvivel.jk.weather.internal.update;

import com.pelvivel.jk.weather.updateVersion.VersionUpdateDialog;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;
import com.quatatec.appupdate.helpers.VersionUpdateHelper;

/**
 * The upgrade dialog's close button: the dialog goes and the reminder cycle starts.
 */
public class CloseClickListener implements VersionUpdateDialog.OnCloseClickListener {
    public final VersionUpgradeHelper helper;

    public CloseClickListener(VersionUpgradeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCloseClick() {
        helper.getVersionUpdateDialog().dismiss();
        // Called with the helper's context after the dismissal, so the next hint time is saved
        // even though the user made no choice.
        VersionUpdateHelper.getInstance().saveNextHintTime(helper.mContext);
    }
}
