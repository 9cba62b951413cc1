/*
 * Handles the upgrade dialog's yes button. It splits on the same APK test UpgradeListener used for
 * the button's text.
 */
package com.pelvivel.jk.weather.internal.update;

import com.pelvivel.jk.weather.updateVersion.VersionUpdateDialog;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;
import com.quatatec.appupdate.bean.ShowInfoEntity;
import com.quatatec.appupdate.config.ConfigHelper;
import com.quatatec.appupdate.helpers.VersionUpdateHelper;

/**
 * The upgrade dialog's yes: installs the APK already downloaded, else downloads it with the
 * downloading dialog showing.
 */
public class YesClickListener implements VersionUpdateDialog.OnYesClickListener {
    public final VersionUpgradeHelper helper;
    public final ShowInfoEntity entity;

    public YesClickListener(VersionUpgradeHelper helper, ShowInfoEntity entity) {
        this.helper = helper;
        this.entity = entity;
    }

    @Override
    public void onYesClick() {
        // The upgrade dialog closes in both branches before anything else starts.
        helper.getVersionUpdateDialog().dismiss();
        if (UpgradeListener.hasApk(entity.getDialogType())) {
            // The file path comes from the SDK's ConfigHelper at click time, not from the entity.
            VersionUpdateHelper.getInstance().freeFlowUpgrade(helper.mContext, ConfigHelper.getInstance().getCurFilePath());
        } else {
            // The downloading dialog is shown before the download starts, because UpgradeListener
            // passes on progress, failure and install only while that dialog is showing.
            helper.upgradeDownloadingDialog.show();
            VersionUpdateHelper.getInstance().immediatelyUpgrade(helper.mContext);
        }
    }
}
