/*
 * A downloading dialog whose title shows the version number of the entity it is built with.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.content.Context;

/**
 * The download of the version the check found, under way.
 */
public class UpdatingDialog extends UpgradeDownloadingDialog {

    public UpdatingDialog(Context context, AppVersionEntity entity) {
        super(context);
        // Sets the title once in the constructor, e.g. "正在下载 V2.1" for version number "2.1".
        mTitle.setText("正在下载 V" + entity.getVersionNo());
    }
}
