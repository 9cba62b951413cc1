/*
 * Receives the upgrade SDK's callbacks and keeps their effects in the VersionUpgradeHelper it was
 * built with. The dialog type picks the button texts, and the entity is stored on the helper.
 * Progress, failure toasts and installing happen only while the downloading dialog is showing. The
 * static type tests are shared with YesClickListener and NoClickListener, so button texts and
 * button actions always agree.
 */
package com.pelvivel.jk.weather.internal.update;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.updateVersion.VersionUpgradeHelper;
import com.quatatec.appupdate.bean.ShowInfoEntity;
import com.quatatec.appupdate.callbacks.UpgradeSdkListener;
import com.quatatec.appupdate.helpers.VersionUpdateHelper;
import com.quatatec.appupdate.types.DialogShowType;

/**
 * What the app makes of the upgrade SDK's events: the dialog of each type with its buttons' texts,
 * the download's progress in the downloading dialog and its install when it ends, a manual check's
 * failure as a toast. One per helper: listeners of the same helper are equal.
 */
public class UpgradeListener implements UpgradeSdkListener {
    public final VersionUpgradeHelper helper;

    public UpgradeListener(VersionUpgradeHelper helper) {
        this.helper = helper;
    }

    /** The dialog offers the APK already downloaded. */
    static boolean hasApk(int dialogType) {
        return dialogType == DialogShowType.HAS_APK_FREE_FLOW || dialogType == DialogShowType.HAS_APK_FORCE_UPGRADE
                || dialogType == DialogShowType.NEXT_RETAIN_FREE_FLOW || dialogType == DialogShowType.MANUAL_CHECK_HAS_APK_FREE_FLOW;
    }

    /**
     * True for the two forced-upgrade types, with or without a downloaded APK.
     */
    static boolean isForced(int dialogType) {
        return dialogType == DialogShowType.HAS_APK_FORCE_UPGRADE || dialogType == DialogShowType.NO_APK_FORCE_UPGRADE;
    }

    /**
     * True for the two NEXT_RETAIN types.
     */
    static boolean isRetain(int dialogType) {
        return dialogType == DialogShowType.NEXT_RETAIN_FREE_FLOW || dialogType == DialogShowType.NEXT_RETAIN_IMMEDIATELY;
    }

    @Override
    public void onShowDialog(ShowInfoEntity entity) {
        int type = entity.getDialogType();
        // For example, NEXT_RETAIN_FREE_FLOW has an APK, so yes reads FREE_FLOW_UPGRADE. Being a
        // retain type, its no reads CRUEL_REFUSE.
        String yes = hasApk(type) ? VersionUpgradeHelper.FREE_FLOW_UPGRADE : VersionUpgradeHelper.IMMEDIATELY_UPGRADE;
        String no;
        // The first matching test wins: forced, then retain, then the two manual-check types.
        // Every other type gets THINK_AGAIN_1.
        if (isForced(type)) {
            no = VersionUpgradeHelper.CLOSE_APP;
        } else if (isRetain(type)) {
            no = VersionUpgradeHelper.CRUEL_REFUSE;
        } else if (type == DialogShowType.MANUAL_CHECK_HAS_APK_FREE_FLOW || type == DialogShowType.MANUAL_CHECK_NO_APK_IMMEDIATELY) {
            no = VersionUpgradeHelper.THINK_AGAIN_2;
        } else {
            no = VersionUpgradeHelper.THINK_AGAIN_1;
        }
        // Stored before the dialog is shown, so the helper always holds the entity of the latest
        // dialog.
        helper.mShowInfoEntity = entity;
        // The last argument is false only for the two forced types.
        helper.showMyDialog(yes, no, entity, !isForced(type));
    }

    @Override
    public void onShowNew() {
        // Forwarded only when the helper has a showNewCallback set.
        if (helper.showNewCallback != null) {
            helper.showNewCallback.onShowNew();
        }
    }

    @Override
    public void onStartDownloading() {
        LogUtils.d(VersionUpgradeHelper.TAG, "downloading");
    }

    @Override
    public void onFailed(String appMessage, String logMessage) {
        LogUtils.e(VersionUpgradeHelper.TAG, logMessage);
        // A failure while the downloading dialog is hidden is only logged. The user hears of it
        // only when they were watching the download.
        if (helper.upgradeDownloadingDialog != null && helper.upgradeDownloadingDialog.isShowing()) {
            helper.upgradeDownloadingDialog.dismiss();
            ToastUtils.setToastStrShort(appMessage);
        }
    }

    /** A download the user asked for (its dialog showing) is installed; a silent one waits. */
    @Override
    public void onSuccess(String curFilePathMd5) {
        if (helper.upgradeDownloadingDialog != null && helper.upgradeDownloadingDialog.isShowing()) {
            helper.upgradeDownloadingDialog.dismiss();
            VersionUpdateHelper.getInstance().install(helper.mContext, curFilePathMd5);
        }
    }

    @Override
    public void onProgress(long progress, long total) {
        // Progress for a download without its dialog showing is dropped.
        if (helper.upgradeDownloadingDialog != null && helper.upgradeDownloadingDialog.isShowing()) {
            helper.upgradeDownloadingDialog.setProgress(progress, total);
        }
    }

    @Override
    public void onCheckUpgradeFail(int code, String errorDesc) {
        // Errors from automatic checks stay silent.
        if (helper.isUserManualCheck()) {
            ToastUtils.setToastStrShort(errorDesc);
        }
    }

    @Override
    public void onStatitsData(boolean isSuccess) {
        LogUtils.d(VersionUpgradeHelper.TAG, "check answered: " + isSuccess);
    }

    @Override
    public boolean equals(Object other) {
        // Two listeners are equal when they wrap the same helper object, compared by reference.
        return other instanceof UpgradeListener && ((UpgradeListener) other).helper == helper;
    }

    @Override
    public int hashCode() {
        // Uses the helper's identity hash to match the reference comparison in equals, so equal
        // listeners always hash alike and a hash-based collection finds one per helper.
        return System.identityHashCode(helper);
    }
}
