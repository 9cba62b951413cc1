/*
 * Decides, after an update check, which dialog to show or which download to start, and builds the
 * install intent for a finished APK. startUpgradeProcess routes forced updates to forceUpgrade and
 * all others to normalUpgrade, which weighs ConfigHelper's manual-check flag, existNewApk, the
 * entity's WiFi and hint settings, and withinRemindCycle. Dialogs go to UpdateManger.showDialog as
 * a ShowInfoEntity whose last argument is a hint type code, and downloads go to
 * UpdateManger.downLoadApk in front or silent mode. A deferred silent download is stored as a step
 * in ConfigHelper and replayed by downloadApkByNetworkState on network changes. nextTime,
 * saveNextHintTime and refuseDialog write the records that withinRemindCycle reads.
 */
package com.quatatec.appupdate.helpers;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.quatatec.appupdate.bean.ShowInfoEntity;
import com.quatatec.appupdate.config.ConfigHelper;
import com.quatatec.appupdate.constant.Constants;
import com.quatatec.appupdate.manager.UpdateManger;
import com.quatatec.appupdate.utils.AppInfoUtils;
import com.quatatec.appupdate.utils.BasicUtils;
import com.quatatec.appupdate.utils.LogUtils;
import com.quatatec.appupdate.utils.NetUtil;
import com.quatatec.appupdate.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 版本更新助手
 */
public class VersionUpdateHelper {

    public static final String TAG = "VersionUpdateHelper";

    public static volatile VersionUpdateHelper instance;

    /**
     * Double-checked locking: the volatile field makes the instance visible to other threads once
     * it is assigned, and the lock is taken only while it is still null.
     */
    public static VersionUpdateHelper getInstance() {
        try {
            if (instance == null) {
                synchronized (VersionUpdateHelper.class) {
                    if (instance == null) {
                        instance = new VersionUpdateHelper();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    public void exitApp() {
    }

    /**
     * type is one of the step codes handled in downloadApkByNetworkState (1, 2, 3 or 11). Storing
     * it first lets a later network change retry the same step, and the immediate call covers the
     * case where the current network already qualifies.
     */
    public void setStepDownloadApk(Context context, int type) {
        //记录下载步骤，再按当前网络状态决定是否下载
        ConfigHelper.getInstance().setDynamicNetBeforeState(type);

        downloadApkByNetworkState(context, NetUtil.getNetWorkState(context));
    }

    /**
     * networkState 0 returns before the step is consulted, so even step 11 waits for a connection;
     * all other values, unknown ones included, fall through.
     */
    public void downloadApkByNetworkState(Context context, int networkState) {

        //0:无网络 1:WIFI 2:移动网络 3:未知网络
        switch (networkState) {
            case 0:
                LogUtils.d(TAG, "VersionUpdateHelper->没有网络");
                return;
            case 1:
                LogUtils.d(TAG, "VersionUpdateHelper->有网络->WIFI");
                break;
            case 2:
                LogUtils.d(TAG, "VersionUpdateHelper->有网络->移动G网");
                break;
            case 3:
                LogUtils.d(TAG, "VersionUpdateHelper->有网络->未知网络");
                break;
            default:
                break;
        }

        //点击下载之后，将下载类型进行标记
        int step = ConfigHelper.getInstance().getDynamicNetBeforeState();

        // Step 1 on mobile data (2) downloads silently, step 2 on mobile data does nothing and
        // waits for a WiFi broadcast, and step 11 downloads in front mode on any connected
        // network. Steps 2 and 3 act identically here, while step 0 (the field's initial value)
        // and unknown steps do nothing.
        switch (step) {
            //1:WIFI或移动网络下静默下载
            case 1:
                if (networkState == 1 || networkState == 2) {
                    UpdateManger.getInstance().downLoadApk(Constants.SILENT_DOWNLOAD);
                }
                break;
            //2：仅WIFI下静默下载
            case 2:
                if (networkState == 1) {
                    UpdateManger.getInstance().downLoadApk(Constants.SILENT_DOWNLOAD);
                }
                break;
            //3：仅WIFI下静默下载
            case 3:
                if (networkState == 1) {
                    UpdateManger.getInstance().downLoadApk(Constants.SILENT_DOWNLOAD);
                }
                break;
            //11:前台下载
            case 11:
                UpdateManger.getInstance().downLoadApk(Constants.FRONT_DOWNLOAD);
                break;

        }
    }

    public void immediatelyUpgrade(Context context) {

        UpdateManger.getInstance().downLoadApk(Constants.FRONT_DOWNLOAD);

    }

    /**
     * 后台静默下载apk
     *
     * @param context
     */
    public void backSilentDownload(Context context) {

        UpdateManger.getInstance().downLoadApk(Constants.SILENT_DOWNLOAD);
    }

    /**
     * The forced path ignores remind cycles and the manual-check flag: the type is 3 when
     * existNewApk() is true and 4 otherwise.
     */
    public void forceUpgrade(Context context) {

        ShowInfoEntity entity = null;
        if (ConfigHelper.getInstance().existNewApk()) {

            //存在新版本
            entity = new ShowInfoEntity(ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionName(),
                    BasicUtils.getUpgradeRate(), ConfigHelper.getInstance().getUpgradeResponseDataEntity().getChangeDesc(), 3);
        } else {

            entity = new ShowInfoEntity(ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionName(),
                    BasicUtils.getUpgradeRate(), ConfigHelper.getInstance().getUpgradeResponseDataEntity().getChangeDesc(), 4);
        }

        UpdateManger.getInstance().showDialog(entity);
    }

    public void startUpgradeProcess(Context context) {

        //强制更新 优先级最高
        if (ConfigHelper.getInstance().isForcedUpdate()) {
            //强制更新
            forceUpgrade(context);
        } else
            //一般更新
            normalUpgrade(context);
    }

    /**
     * 一般更新
     *
     * @param context
     */
    public void normalUpgrade(Context context) {

        // A manual check always shows a dialog, type 11 or 12 depending on existNewApk(), and
        // bypasses remind cycles and silent downloads.
        if (ConfigHelper.getInstance().isUserManualCheck()) {

            if (ConfigHelper.getInstance().existNewApk()) {

                //存在新版本
                ShowInfoEntity entity = new ShowInfoEntity(ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionName(),
                        BasicUtils.getUpgradeRate(), ConfigHelper.getInstance().getUpgradeResponseDataEntity().getChangeDesc(), 11);
                UpdateManger.getInstance().showDialog(entity);
            } else {
                ShowInfoEntity entity = new ShowInfoEntity(ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionName(),
                        BasicUtils.getUpgradeRate(), ConfigHelper.getInstance().getUpgradeResponseDataEntity().getChangeDesc(), 12);
                UpdateManger.getInstance().showDialog(entity);
            }
        } else {

            //显示用户新版本
            UpdateManger.getInstance().onShowNew();

            // On an automatic check, existNewApk() leads to the remind-cycle dialog; otherwise
            // isOnlyWifi and backDownloadHint choose a download step. With both set to 1, outside
            // the cycle and on mobile data, dialog type 2 is shown instead of a download.
            if (ConfigHelper.getInstance().existNewApk()) {
                //存在新版本
                //判断提醒周期
                judgeRemindCycle();
            } else {
                //不存在新版本
                if (1 == ConfigHelper.getInstance().getUpgradeResponseDataEntity().getIsOnlyWifi()) {

                    //仅wifi环境下自动下载
                    //是否允许非wifi网络下弹框提示 0代表不提示  1代表提示
                    if (1 == ConfigHelper.getInstance().getUpgradeResponseDataEntity().getBackDownloadHint()) {

                        //判断提醒周期
                        if (ConfigHelper.getInstance().withinRemindCycle()) {
                            //在提醒周期内，不弹框
                            Constants.slient_download_result = 3;
                            // Inside the cycle no dialog appears; step 3 waits until a WiFi
                            // broadcast triggers the silent download.
                            setStepDownloadApk(context, 3);
                        } else {

                            if (1 == NetUtil.getNetWorkState(context)) {

                                //当前就是wifi
                                Constants.slient_download_result = 2;
                                backSilentDownload(context);
                            } else {

                                //非wifi下弹框提示
                                ShowInfoEntity entity = new ShowInfoEntity(ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionName(),
                                        BasicUtils.getUpgradeRate(), ConfigHelper.getInstance().getUpgradeResponseDataEntity().getChangeDesc(), 2);

                                UpdateManger.getInstance().onCloseButton();
                                UpdateManger.getInstance().showDialog(entity);
                            }
                        }
                    } else {

                        Constants.slient_download_result = 1;
                        // WiFi-only without a hint dialog: step 2 downloads now if already on
                        // WiFi, otherwise on the next WiFi change.
                        setStepDownloadApk(context, 2);
                    }
                } else {
                    Constants.slient_download_result = 1;
                    // Not WiFi-only: step 1 downloads on WiFi or mobile data, either now or on the
                    // next such change.
                    setStepDownloadApk(context, 1);

                }
            }
        }
    }


    /**
     * 提醒周期
     */
    public void judgeRemindCycle() {

        //提醒周期
        if (!ConfigHelper.getInstance().withinRemindCycle()) {

            // Reached only when withinRemindCycle() is false; inside the cycle judgeRemindCycle
            // shows nothing.
            ShowInfoEntity entity = new ShowInfoEntity(ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionName(),
                    BasicUtils.getUpgradeRate(), ConfigHelper.getInstance().getUpgradeResponseDataEntity().getChangeDesc(), 1);
            UpdateManger.getInstance().onCloseButton();
            UpdateManger.getInstance().showDialog(entity);
        }
    }


    //以后再说
    public void nextTime(Context context) {

        //记录版本
        SpUtils.putInt(ConfigHelper.getInstance().getAppCode() + "_" + ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionCode(), 1);

        //当次提醒则需要弹框提示   keep
        if (1 == ConfigHelper.getInstance().getUpgradeResponseDataEntity().getIsRetain()) {

            // The version flag written above makes withinRemindCycle apply its timing rules to
            // this version. In this retention branch the dialog type is 5 or 6, chosen by
            // existNewApk(), the text comes from getRetainDesc instead of getChangeDesc, and no
            // reminder time is saved.
            ShowInfoEntity entity;
            int hintType;

            if (ConfigHelper.getInstance().existNewApk()) {

                hintType = 5;
            } else {

                hintType = 6;

            }

            entity = new ShowInfoEntity(ConfigHelper.getInstance().getUpgradeResponseDataEntity().getNewVersionName(),
                    BasicUtils.getUpgradeRate(), ConfigHelper.getInstance().getUpgradeResponseDataEntity().getRetainDesc(), hintType);

            UpdateManger.getInstance().showDialog(entity);
        } else {

            // Records the reminder time and CURRENT_HINT_VALUE; for example, with remindCycle 2 a
            // check 10 hours later gives a difference below 86400000, so no dialog appears.
            saveNextHintTime(context);
        }
    }

    /**
     * Runs no download and installs the file at realPath directly.
     */
    public void freeFlowUpgrade(Context context,String realPath) {

            install(context, realPath);
    }

    /**
     * 储存本次提醒时间
     * @param context
     */
    public void saveNextHintTime(Context context) {

        SpUtils.putLong(Constants.HINT_TIME_KEY, System.currentTimeMillis());
        //记录提醒标记为普通提醒
        SpUtils.putInt(Constants.CHECK_HINT_TIME_KEY, Constants.CURRENT_HINT_VALUE);
    }

    /**
     * Records the install time as a decimal string under UPDATE_TS_KEY, then starts the installer;
     * startActivity throws ActivityNotFoundException if no app handles the intent.
     */
    public void install(Context context, String curFilePathMd5) {

        Log.d(TAG, "install: " + curFilePathMd5);
        SpUtils.putString("UPDATE_TS_KEY", System.currentTimeMillis() + "");
        Intent intent = createInstallIntent(context, curFilePathMd5);
        context.startActivity(intent);
    }


    /**
     * 创建安装的Intent
     */
    public Intent createInstallIntent(Context context, String filePath) {
        LogUtils.i(TAG, "开始执行安装: " + filePath);
        File apkFile = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed when an activity is started from a non-Activity context such as an
        // Application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //版本在7.0以上是不能直接通过uri访问的
            LogUtils.d(TAG, "版本大于 N ，开始使用 fileProvider 进行安装");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority is the package name plus .fileprovider; it must match a FileProvider
            // declared in the manifest that covers the APK's directory, or getUriForFile throws
            // IllegalArgumentException.
            Uri apkUri = FileProvider.getUriForFile(context, AppInfoUtils.getPackageName(context) + ".fileprovider", apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            LogUtils.d(TAG, "正常进行安装");

            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        return intent;
    }

    /**
     * 拒绝弹框
     */
    public void refuseDialog() {

        // Switches withinRemindCycle to its NEXT_HINT_VALUE branch, timed from now with
        // nextRemindCycle and nextRemindCycleDay.
        SpUtils.putLong(Constants.NEXT_HINT_TIME_KEY, System.currentTimeMillis());
        SpUtils.putInt(Constants.CHECK_HINT_TIME_KEY, Constants.NEXT_HINT_VALUE);
    }

    /**
     * 判断服务是否开启
     */
    public boolean isServiceRunning(Context context, String className) {
        // Compares className with the fully qualified class name of each running service that
        // ActivityManager reports, up to 1000 entries; null entries are skipped.
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        ArrayList<ActivityManager.RunningServiceInfo> serviceList = new ArrayList<>(activityManager.getRunningServices(1000));
        if (serviceList == null)
            return false;
        for (int i = 0; i < serviceList.size(); i++) {

            ActivityManager.RunningServiceInfo ser = serviceList.get(i);
            if (ser == null) {

                continue;
            }
            ComponentName serviceName = ser.service;
            if (serviceName == null) {

                continue;
            }

            // 判断service在运行
            String name = serviceName.getClassName().toString();
            Log.i("服务运行1：", name + "");
            if (!TextUtils.isEmpty(name) && name.equals(className)) {
                return true;
            }
        }

        return false;
    }

}
