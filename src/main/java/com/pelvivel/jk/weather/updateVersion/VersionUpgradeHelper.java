/*
 * Singleton that links the app to the update SDK's UpdateManger and shows the custom update
 * dialog. init must run first: it stores the context, creates the downloading dialog, gets
 * UpdateManger and builds an UpgradeListener around this helper. checkUpgrade then registers that
 * listener and sends an UpgradeRequestEntity; before init, updateManger is null and checkUpgrade
 * does nothing. showMyDialog builds a VersionUpdateDialog from a ShowInfoEntity and gives the Yes,
 * No and Close listeners this helper, whose public fields hold the shared state.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.event.ExitEvent;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.ChannelUtil;
import com.quatatec.appupdate.bean.ShowInfoEntity;
import com.quatatec.appupdate.bean.UpgradeRequestEntity;
import com.quatatec.appupdate.callbacks.UpgradeSdkListener;
import com.quatatec.appupdate.http.utils.LogUtils;
import com.quatatec.appupdate.manager.UpdateManger;
import com.quatatec.appupdate.utils.BasicUtils;

import com.pelvivel.jk.weather.internal.update.YesClickListener;
import com.pelvivel.jk.weather.internal.update.NoClickListener;
import com.pelvivel.jk.weather.internal.update.CloseClickListener;
import com.pelvivel.jk.weather.internal.update.UpgradeListener;

import org.simple.eventbus.EventBus;

/**
 * 应用升级 helper
 */
public class VersionUpgradeHelper {
    public static final String TAG = "VersionUpgradeHelper";

    /**
     * Chinese button label strings for the update dialog.
     */
    public static final String IMMEDIATELY_UPGRADE = "立即升级";
    public static final String FREE_FLOW_UPGRADE = "免流量升级";
    public static final String CLOSE_APP = "关闭应用";
    public static final String THINK_AGAIN_1 = "下次再说";
    public static final String THINK_AGAIN_2 = "我再想想";
    public static final String CRUEL_REFUSE = "残忍拒绝";
    /**
     * Overwritten by checkUpgrade on every call.
     */
    public boolean isUserManualCheck = false;

    /**
     * 弹框显示时的回调
     */
    public ShowNewCallback showNewCallback;

    /**
     * 版本更新弹框
     */
    public VersionUpdateDialog versionUpdateDialog;


    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile VersionUpgradeHelper instance;
    /**
     * Null until init runs.
     */
    public UpdateManger updateManger;


    /**
     * Copied from the ShowInfoEntity each time showMyDialog runs.
     */
    public int dialogType;
    /**
     * Set by init, checkUpgrade and setContext; the last call wins, and showMyDialog builds its
     * dialog on it.
     */
    public Context mContext;
    /**
     * 下载进度dialog
     */
    public UpgradeDownloadingDialog upgradeDownloadingDialog;
    public static VersionUpgradeHelper getInstance() {
        try {
            // The outer check skips locking once the instance exists; the inner check stops two
            // threads that both saw null from creating two instances.
            if (instance == null) {
                synchronized (VersionUpgradeHelper.class) {
                    if (instance == null) {
                        instance = new VersionUpgradeHelper();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    public ShowInfoEntity mShowInfoEntity;
    public UpgradeSdkListener upgradeSdkListener;

    public final void showMyDialog( String leftBtn, String rightBtn, final ShowInfoEntity showInfoEntity, boolean isCloseShow) {
        LogUtils.d("VersionUpgradeHelper","VersionUpgradeHelper->showMyDialog()");
        // Dismisses a dialog that is still showing, so only one is on screen.
        if (versionUpdateDialog != null && versionUpdateDialog.isShowing()) {
            versionUpdateDialog.dismiss();
        }
        // Uses mContext, so init, checkUpgrade or setContext must have set it first.
        versionUpdateDialog = new VersionUpdateDialog(mContext, R.style.MyDialogTheme);
        versionUpdateDialog.setContent(showInfoEntity.getChangeDesc());
        versionUpdateDialog.setCloseShow(isCloseShow);
        versionUpdateDialog.setFoundNewVersion("发现新版本");
        versionUpdateDialog.setNewVersionName(showInfoEntity.getNewVersionName());
        versionUpdateDialog.setUpgradeRate(showInfoEntity.getUpgradeRate());
        dialogType = showInfoEntity.getDialogType();
        // The leftBtn label goes with YesClickListener and the rightBtn label with
        // NoClickListener; both get this helper and the entity.
        versionUpdateDialog.setYesOnclickListener(leftBtn,new YesClickListener(this,showInfoEntity));
        versionUpdateDialog.setNoOnclickListener(rightBtn, new NoClickListener(this,showInfoEntity));
        versionUpdateDialog.setClickCloseListener(new CloseClickListener(this));
        versionUpdateDialog.show();
    }

    public void appExit() {
        try {
            // Finishes only when the context is an Activity; the ExitEvent is posted in either
            // case, and any exception is swallowed.
            if (mContext != null && mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
            EventBus.getDefault().post(new ExitEvent());
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void setShowNewCallback(ShowNewCallback showNewCallback) {
        this.showNewCallback = showNewCallback;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }


    /**
     * 调用升级SDK检测更新
     *
     * @param isClickCheck 手动检测更新
     */
    public void checkUpgrade(@NonNull Context context, boolean isClickCheck) {
        // Context and manual flag are stored before the request goes out.
        mContext = context;
        this.isUserManualCheck = isClickCheck;
        // Does nothing unless init has set updateManger.
        if (updateManger != null) {
            // Adds the listener created in init on every call.
            updateManger.addListener(upgradeSdkListener);
            // Request fields in order: "0", "3", channel, version code as a string, version name
            // and bid as a string.
            UpgradeRequestEntity upgradeRequestEntity = new UpgradeRequestEntity("0", "3", ChannelUtil.getChannel(), AppInfoUtils.getVersionCode() + "", AppInfoUtils.getVersionName(), BasicUtils.getBid() + "");
            updateManger.checkAppUpdate(upgradeRequestEntity, isClickCheck);
        }
    }

    public VersionUpdateDialog getVersionUpdateDialog() {
        return versionUpdateDialog;
    }


    /***
     * 升级注册
     */
    public void init(@NonNull Context context) {
        // Must run before checkUpgrade, which depends on updateManger and upgradeSdkListener.
        mContext = context;
        upgradeDownloadingDialog = new UpgradeDownloadingDialog(mContext);
        updateManger = UpdateManger.getInstance();
        upgradeSdkListener = new UpgradeListener(this);
    }

    public boolean isUserManualCheck() {
        return isUserManualCheck;
    }
}
