/*
 * Holds the process-wide update configuration in one lazily created instance: the server's upgrade
 * entity, the app code, the manual-check flag and the download step chosen by VersionUpdateHelper.
 * The entity drives the APK file names and the forced-update test. withinRemindCycle combines the
 * entity's cycle settings with the timestamps and flags that VersionUpdateHelper writes to SpUtils
 * to decide whether a dialog is currently suppressed. setConfig and setAppCode must run before the
 * path getters, which read both without null checks.
 */
package com.quatatec.appupdate.config;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.appupdate.bean.UpgradeResponseDataEntity;
import com.quatatec.appupdate.constant.Constants;
import com.quatatec.appupdate.utils.DownloadUtil;
import com.quatatec.appupdate.utils.SpUtils;

/**
 * 更新sdk
 */
public class ConfigHelper {

    public Gson gson;

    // 下载步骤标记，见 VersionUpdateHelper.downloadApkByNetworkState
    public int dynamicNetBeforeState;

    //升级配置
    public UpgradeResponseDataEntity mUpgradeResponseDataEntity;

    public boolean isUserManualCheck = false;

    public boolean isUserManualCheck() {
        return isUserManualCheck;
    }

    public void setUserManualCheck(boolean userManualCheck) {
        isUserManualCheck = userManualCheck;
    }

    private ConfigHelper() {
        gson = new Gson();
    }

    /**
     * True only when DownloadUtil.getCurFileSize() returns -1; forceUpgrade, normalUpgrade and
     * nextTime use it to choose between dialog types.
     */
    public boolean existNewApk(){

        return -1L == DownloadUtil.getCurFileSize();
    }

    public int getDynamicNetBeforeState() {
        return dynamicNetBeforeState;
    }

    public void setDynamicNetBeforeState(int dynamicNetBeforeState) {
        this.dynamicNetBeforeState = dynamicNetBeforeState;
    }

    /**
     * The JVM initialises this holder on the first getInstance call, so the single instance is
     * created lazily and exactly once without locking.
     */
    static class ConfigHolder {
        public static ConfigHelper INSANCE = new ConfigHelper();
    }

    public static ConfigHelper getInstance() {
        return ConfigHolder.INSANCE;
    }

    public void setConfig(UpgradeResponseDataEntity entity) {
        mUpgradeResponseDataEntity = entity;
    }

    /**
     * Builds appCode_V<versionName>_<channelId>.apk under DownloadUtil.DOWNLOAD_PATH_APK; for app
     * code demo, version 2.1 and channel 5 the name is demo_V2.1_5.apk, and an unset app code is
     * appended as the text null.
     */
    public String getCurFilePath() {
        StringBuilder sb = new StringBuilder();
        sb.append(getAppCode());
        sb.append("_V");
        sb.append(mUpgradeResponseDataEntity.getNewVersionName());
        sb.append("_");
        sb.append(mUpgradeResponseDataEntity.getChannelId());
        sb.append(".apk");
        return DownloadUtil.DOWNLOAD_PATH_APK + sb.toString();
    }

    /**
     * Same file name as getCurFilePath, but passed through DownloadUtil.getMD5String before the
     * download directory is prefixed; it also requires mUpgradeResponseDataEntity to be non-null.
     */
    public String getCurFilePathMd5() {
        StringBuilder sb = new StringBuilder();
        sb.append(getAppCode());
        sb.append("_V");
        sb.append(mUpgradeResponseDataEntity.getNewVersionName());
        sb.append("_");
        sb.append(mUpgradeResponseDataEntity.getChannelId());
        sb.append(".apk");
        return DownloadUtil.DOWNLOAD_PATH_APK + DownloadUtil.getMD5String(sb.toString());
    }

    /**
     * When nothing is in memory, falls back to the JSON saved under
     * UPGRADE_RESPONSE_DATA_ENTITY_KEY and caches the parsed result.
     */
    public UpgradeResponseDataEntity getUpgradeResponseDataEntity() {

        if (null == mUpgradeResponseDataEntity) {

            String entityJsonSP = SpUtils.getString(Constants.UPGRADE_RESPONSE_DATA_ENTITY_KEY,"");

            if (TextUtils.isEmpty(entityJsonSP)) {

                // Nothing stored: a new blank entity is returned but not cached, so each such call
                // yields a different object and isForcedUpdate still sees null.
                return new UpgradeResponseDataEntity();
            } else {

                mUpgradeResponseDataEntity = gson.fromJson(entityJsonSP, UpgradeResponseDataEntity.class);
                return mUpgradeResponseDataEntity;
            }
        }

        return mUpgradeResponseDataEntity;
    }

    public boolean isUpdate() {

        return false;
    }

    /**
     * Looks only at the in-memory field and never at the stored JSON, so it is false until
     * setConfig or getUpgradeResponseDataEntity has filled it.
     */
    public boolean isForcedUpdate() {

        return (null != mUpgradeResponseDataEntity) && (1 == mUpgradeResponseDataEntity.getForcedUpdate());
    }

    /**
     * True means a reminder is currently suppressed. It returns false (show) when no entity is
     * loaded or when nothing has been recorded under appCode_newVersionCode, which nextTime sets
     * to 1. Otherwise CHECK_HINT_TIME_KEY picks the rule set: CURRENT_HINT_VALUE (from
     * saveNextHintTime) uses remindCycle with HINT_TIME_KEY, and NEXT_HINT_VALUE (from
     * refuseDialog) uses nextRemindCycle with NEXT_HINT_TIME_KEY.
     */
    public boolean withinRemindCycle() {

        if (null == mUpgradeResponseDataEntity) {

            return false;
        } else {

            try {

                int remindMark = SpUtils.getInt(getAppCode() + "_" + mUpgradeResponseDataEntity.getNewVersionCode(), Constants.DEFAULT_SHOW_FLAG);

                if (Constants.DEFAULT_SHOW_FLAG == remindMark) {

                    return false;
                } else {

                        int checkHintValue = SpUtils.getInt(Constants.CHECK_HINT_TIME_KEY, 0);
                        //先取出当前时间
                        long curTs = System.currentTimeMillis();
                        //区分普通提醒与暂不更新两种情况
                        if (Constants.CURRENT_HINT_VALUE == checkHintValue) {

                            int remindCycle = mUpgradeResponseDataEntity.getRemindCycle();

                            // Cycle 1 never suppresses, 2 suppresses for 24 hours after the saved
                            // time, 3 for remindCycleDay days, and 4 always; any other value
                            // leaves the switch and reaches the final return true, and the same
                            // holds for nextRemindCycle below.
                            switch (remindCycle) {
                                //只提醒一次  但是每次都要弹出来
                                case 1:
                                    return false;
                                //天数差的话   减法
                                case 2:
                                    //当前时间减去取出来保存的时间戳，单位为毫秒，判断是否小于1天的毫秒即86400000  MS_EVERYDAY
                                    long curDiff2 = curTs - SpUtils.getLong(Constants.HINT_TIME_KEY, 0);
                                    return curDiff2 < Constants.MS_EVERYDAY;
                                case 3:
                                    //3 N 天循环提醒
                                    long curDiff3 = curTs - SpUtils.getLong(Constants.HINT_TIME_KEY, 0);
                                    //间隔时间
                                    long step = Constants.MS_EVERYDAY*mUpgradeResponseDataEntity.getRemindCycleDay();
                                    return curDiff3 < step;
                                case 4:
                                    return true;
                            }
                            /**
                             * 暂不更新
                             */
                        } else if (Constants.NEXT_HINT_VALUE == checkHintValue) {

                            int remindCycle = mUpgradeResponseDataEntity.getNextRemindCycle();

                            switch (remindCycle) {
                                //从不   当次提醒
                                case 1:
                                    return false;
                                //每天   暂不更新则是 24小时之内不再提醒
                                case 2:

                                    long curDiff2 = curTs - SpUtils.getLong(Constants.NEXT_HINT_TIME_KEY, 0);
                                    return curDiff2 < Constants.MS_EVERYDAY;
                                    //N 天内
                                case 3:
                                    long curDiff3 = curTs - SpUtils.getLong(Constants.NEXT_HINT_TIME_KEY, 0);
                                    //间隔时间
                                    long step = Constants.MS_EVERYDAY*mUpgradeResponseDataEntity.getNextRemindCycleDay();
                                    return curDiff3 < step;

                                case 4:
                                    return true;

                            }
                        } else {

                            return false;
                        }
                }
            } catch (Exception e) {

                // Any exception during the lookup counts as inside the cycle, so the dialog is
                // suppressed rather than shown.
                e.printStackTrace();
                return true;
            }
        }

        return true;
    }

    @NonNull
    public String appCode;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(@NonNull String appCode) {
        this.appCode = appCode;
    }
}
