/*
 * Checks the server for a newer app version and then either shows an update dialog or starts a
 * background APK download. checkVersionInfo and checkVersionInfoByMaja each build the same
 * getVersionInfo call from the literal "3", the channel, the version code and the version name,
 * and enqueue it through startRequest with a different callback. checkDowloadApk compares a stored
 * download version code and the APK file on disk with the server entity, then calls shouwDialog or
 * startDownloadService. The static appUpdateNotification and checkVersionDialog are shared by
 * these methods: the notification is created once, while the dialog is replaced on every show.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.base.http.ApiCreator;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.ChannelUtil;

import com.pelvivel.jk.weather.internal.update.CheckVersionCallback;
import com.pelvivel.jk.weather.internal.update.MajaCheckVersionCallback;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 版本更新工具类
 */

public class VersionUpdateUtil {
    public static final String TAG = "VersionUpdateUtil";
    /**
     * Created once when the class loads, and shared by every request made here.
     */
    public static final UpdateVersionService request = ApiCreator.createApi(UpdateVersionService.class);
    /**
     * Created lazily, only when null, so one instance is reused across checks.
     */
    public static AppUpdateNotification appUpdateNotification;
    /**
     * Reassigned on every check or show, so it always points at the most recently created dialog.
     */
    public static CheckVersionDialog checkVersionDialog;

    /**
     * checkDowloadApk
     * 1.检测版本是否已经下载好
     * 2.未下载好，开始下载
     * 3.已经下载，显示更新弹框
     */
    public static void checkDowloadApk(Context context, AppVersionEntity entity, boolean isManual) {
        if (context == null) return;
        if (entity == null) return;


        int apkDownloadVersionCode = SPUtils.getInt("apk_download_success_versionCode", 0);
        int currentVersionCode = entity.getVersionSerialNo();
        // Saved on every call, before any file check.
        SPUtils.putInt("update_notifyDay", entity.getNotifyDay());
        // File name comes from the version name, e.g. DOWNLOAD_PATH_APK + "2.1.0" + ".apk".
        String apkFilePath = DownloadUtils.DOWNLOAD_PATH_APK + entity.getVersionNo() + ".apk";
        if (TextUtils.isEmpty(apkFilePath)) {
            return;
        }
        File apkFile = new File(apkFilePath);
        // Both conditions must hold: with the marker reset to 0 and a server serial of 12, an
        // existing file still leads to a new download.
        if (apkFile.exists() && apkDownloadVersionCode == currentVersionCode) {
            //显示下载好的弹框
            shouwDialog(context, entity, isManual);
        } else {
            //重新下载apk
            if (isManual) {
                // The toast appears only on a manual check; the download below starts either way.
                ToastUtils.setToastStrLong("暂无新版本");
            }
            SPUtils.putInt("apk_download_success_versionCode", 0);
            // Returns without doing anything if the download service is already running.
            startDownloadService(context, entity);
        }
    }

    /**
     * 检查版本信息
     */
    public static void checkVersionInfo(FragmentActivity activity, final boolean isManual) {
        if (appUpdateNotification == null)
            appUpdateNotification = new AppUpdateNotification(activity);
        // A new dialog is built from this activity on every call, replacing the old reference.
        checkVersionDialog = new CheckVersionDialog(activity);
        try {
            // The version code becomes a string by appending ""; any exception while building or
            // enqueuing is caught and printed.
            Call<AppVersionEntity> call = request.getVersionInfo("3", ChannelUtil.getChannel(),
                    VersionUtils.getVersionCode(activity)+"",  VersionUtils.getVersionName(activity));
            startRequest(call, new CheckVersionCallback(activity, isManual));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as checkVersionInfo, but with a different callback, no try/catch and no
     * notification or dialog set-up.
     */
    public static void checkVersionInfoByMaja(FragmentActivity activity, final boolean isManual){
        Call<AppVersionEntity> versionInfo = request.getVersionInfo("3", ChannelUtil.getChannel(),
                VersionUtils.getVersionCode(activity)+"",  VersionUtils.getVersionName(activity));
        startRequest(versionInfo, new MajaCheckVersionCallback(activity, isManual));
    }

    /**
     * 判断某个服务是否正在运行的方法
     *
     * @param serviceName 是包名+服务的类名
     * @return true代表正在运行，false代表服务没有正在运行
     */
    public static boolean isServiceRunning(Context mContext, String serviceName) {
        // Stays false on a null context, an empty name or a missing ActivityManager.
        boolean isWork = false;
        if (mContext == null) return isWork;
        if (TextUtils.isEmpty(serviceName)) return isWork;
        ActivityManager myAM = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (myAM == null) return isWork;
        // Looks at no more than 1000 running services.
        ArrayList<ActivityManager.RunningServiceInfo> myList = new ArrayList<>(myAM.getRunningServices(1000));
        if (myList == null) return isWork;
        for (int i = 0; i < myList.size(); i++) {
            ActivityManager.RunningServiceInfo info = myList.get(i);
            if (info == null) continue;
            ComponentName componentName = info.service;
            if (componentName == null) continue;
            String mName = componentName.getClassName().toString();
            Log.i("服务运行1：", mName + "");
            if (TextUtils.isEmpty(mName)) continue;
            // Exact match on the fully qualified class name, e.g.
            // DownloadIntentService.class.getName().
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    /**
     * 显示更新的dialog
     */
    public static void shouwDialog(Context context, AppVersionEntity appVersionEntity, boolean isManual) {
        if (appVersionEntity == null) {
            return;
        }
        // A forced update (getForcedUpdate() == 1) or a manual check always shows the dialog;
        // otherwise the close-date window decides.
        if (appVersionEntity.getForcedUpdate() == 1 || isManual) {
            //是否强制更新
            if (appUpdateNotification == null) {
                appUpdateNotification = new AppUpdateNotification(context);
            }

            // The cast needs a FragmentActivity; any other Context type throws ClassCastException.
            checkVersionDialog = new CheckVersionDialog((FragmentActivity) context);
            checkVersionDialog.showUpdateVersionInfo(appVersionEntity);
        } else {
            //判断是否在提示间隔天数内手动关闭过
            int dismissNotifyDay = appVersionEntity.getNotifyDay();
            String updateAppLastCloseDate = SPUtils.getString("update_app_last_close_date", "");
            // Suppressed only when a close date is stored and it falls within getNotifyDay() days;
            // the window length comes from the entity.
            if (!TextUtils.isEmpty(updateAppLastCloseDate) && AppTimeUtils.isLatestInDate(updateAppLastCloseDate, dismissNotifyDay)) {
                LogUtils.d("7天内手动关闭过版本更新弹框，不显示");
            } else {
                LogUtils.d("7天内没有手动关闭过版本更新，显示新版本弹框");
                if (appUpdateNotification == null) {
                    appUpdateNotification = new AppUpdateNotification(context);
                }
                checkVersionDialog = new CheckVersionDialog((FragmentActivity) context);
                checkVersionDialog.showUpdateVersionInfo(appVersionEntity);
            }
        }
    }

    /**
     * 开始下载
     */
    public static void startDownloadService(Context context, AppVersionEntity appVersionEntity) {
        if (appVersionEntity == null) return;
        // Keeps a second DownloadIntentService from starting while one is running.
        if (isServiceRunning(context, DownloadIntentService.class.getName())) {

            LogUtils.e("下载服务正在运行");
            return;
        }
        Intent updateIntent = new Intent(context, DownloadIntentService.class);
        // The whole entity travels as an extra under the key "DownloadIntentService", so
        // AppVersionEntity must be Serializable or Parcelable.
        updateIntent.putExtra("DownloadIntentService", appVersionEntity);
        context.startService(updateIntent);
    }


    /**
     * 发送请求
     */
    public static void startRequest(Call call, Callback callback) {
        // A null call or callback is only logged, and no request is sent.
        if (null == call || null == callback) {
            LogUtils.e(TAG, "---call or callback is null----");
            return;
        }
        // 异步请求
        call.enqueue(callback);
    }
}
