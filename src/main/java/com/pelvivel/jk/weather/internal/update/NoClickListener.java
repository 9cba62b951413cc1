/*
 * Handles the upgrade dialog's no button. It picks the outcome from the dialog type of the entity
 * the dialog was built for, using the same type tests UpgradeListener used to label the button.
 */
package com.pelvivel.jk.weather.internal.update;

import com.pelvivel.jk.weather.updateVersion.VersionUpdateDialog;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;
import com.quatatec.appupdate.bean.ShowInfoEntity;
import com.quatatec.appupdate.helpers.VersionUpdateHelper;

/**
 * The upgrade dialog's no: a forced upgrade closes the app, the plea to stay is refused, any other
 * dialog is put off until next time.
 */
public class NoClickListener implements VersionUpdateDialog.OnNoClickListener {
    public final VersionUpgradeHelper helper;
    public final ShowInfoEntity entity;

    public NoClickListener(VersionUpgradeHelper helper, ShowInfoEntity entity) {
        this.helper = helper;
        this.entity = entity;
    }

    @Override
    public void onNoClick() {
        // The dialog is dismissed first in every branch, including the one that exits the app.
        helper.getVersionUpdateDialog().dismiss();
        int type = entity.getDialogType();
        // Forced types are tested before retain types, in the same order UpgradeListener followed
        // when choosing the text. Each branch therefore matches the label the user saw.
        if (UpgradeListener.isForced(type)) {
            helper.appExit();
        } else if (UpgradeListener.isRetain(type)) {
            VersionUpdateHelper.getInstance().refuseDialog();
        } else {
            VersionUpdateHelper.getInstance().nextTime(helper.mContext);
        }
    }
}
