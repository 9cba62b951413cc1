/*
 * A read-only holder with no constructor or setters, so deserialisation fills its fields.
 * UpdateManger tests downloadUrl and newVersionCode, then keeps the entity in ConfigHelper and in
 * the module's store. OssManager builds its size key from newVersionName and channelId.
 */
package com.quatatec.appupdate.bean;

/**
 * The upgrade check's answer: the newest version, its text and APK, whether it is forced (1),
 * whether it downloads on wifi only (1) and may ask first off wifi (backDownloadHint 1), and the
 * reminder cycles (a RemindType, with days) after a shown and after a put-off dialog, with the
 * text that asks a user putting it off to stay (isRetain 1).
 */
public class UpgradeResponseDataEntity {
    /**
     * Gson writes these field names as the JSON keys of the stored copy, so renaming a field
     * changes that stored text.
     */
    private String newVersionName;
    /**
     * Compared with the request's versionCode: only a strictly greater code with a non-empty
     * downloadUrl counts as an upgrade.
     */
    private int newVersionCode;
    private String changeDesc;
    private String channelId;
    /**
     * The int flags here use 1 for yes.
     */
    private int forcedUpdate;
    private int remindCycle;
    private int remindCycleDay;
    private int nextRemindCycle;
    private int nextRemindCycleDay;
    private String downloadUrl;
    private int isOnlyWifi;
    private int backDownloadHint;
    private int isRetain;
    private String retainDesc;

    public String getNewVersionName() {
        return newVersionName;
    }

    public int getNewVersionCode() {
        return newVersionCode;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getForcedUpdate() {
        return forcedUpdate;
    }

    public int getRemindCycle() {
        return remindCycle;
    }

    public int getRemindCycleDay() {
        return remindCycleDay;
    }

    public int getNextRemindCycle() {
        return nextRemindCycle;
    }

    public int getNextRemindCycleDay() {
        return nextRemindCycleDay;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getIsOnlyWifi() {
        return isOnlyWifi;
    }

    public int getBackDownloadHint() {
        return backDownloadHint;
    }

    public int getIsRetain() {
        return isRetain;
    }

    public String getRetainDesc() {
        return retainDesc;
    }
}
