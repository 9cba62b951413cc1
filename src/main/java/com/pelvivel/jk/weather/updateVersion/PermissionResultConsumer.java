/*
 * Handles the result of the storage permission request started from the upgrade dialog. A refusal
 * only shows a toast. The first grant closes the dialog, then either installs an APK already on
 * disk for this exact version or shows the downloading dialog and starts the download service. The
 * dialog supplies the version entity, the activity and the updating dialog.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.content.Context;

import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;

import io.reactivex.functions.Consumer;

/**
 * The storage permissions the upgrade button asked for: granted, the dialog goes and the version
 * is installed when it is downloaded already, else downloaded with the updating dialog showing;
 * refused, the user is told.
 */
public class PermissionResultConsumer implements Consumer<Permission> {
    /**
     * The check-version dialog this consumer acts for; its entity, activity and updating dialog
     * are read when permission is granted.
     */
    public final CheckVersionDialog dialog;
    /**
     * Set on the first grant and never cleared, so one instance starts an install or download at
     * most once.
     */
    private boolean mStarted;

    public PermissionResultConsumer(CheckVersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Permission permission) {
        // A refusal leaves mStarted false, so a later grant can still start the upgrade.
        if (!permission.granted) {
            ToastUtils.setToastStrShort("请允许存储权限后再升级");
            return;
        }
        // Rx may deliver more than one granted Permission to this consumer; only the first one
        // acts.
        if (mStarted) {
            return;
        }
        mStarted = true;
        // Entity and context are read before dismiss(), so they are in hand after the dialog
        // closes.
        AppVersionEntity entity = dialog.mAppVersionEntity;
        Context context = dialog.fragmentActivity;
        dialog.dismiss();
        File apk = new File(DownloadUtils.apkPath(entity));
        // An APK on disk is reused only if the saved version code matches this entity's serial
        // number; otherwise, for example with an older download, it is fetched again.
        if (apk.exists() && SPUtils.getInt("apk_download_success_versionCode", 0) == entity.getVersionSerialNo()) {
            com.quatatec.libary.download.DownloadUtils.install(context, apk.getPath());
        } else {
            dialog.updatingDialog.show();
            VersionUpdateUtil.startDownloadService(context, entity);
        }
    }
}
