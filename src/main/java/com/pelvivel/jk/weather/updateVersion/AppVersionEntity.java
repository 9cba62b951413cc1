/*
 * A plain version record, Serializable so it can travel as an Intent extra to
 * DownloadIntentService.
 */
package com.pelvivel.jk.weather.updateVersion;

import java.io.Serializable;

/**
 * The newest version of the app: its name and serial number, what changed, after how many days
 * to remind again, whether the update is forced (1) and where the apk is.
 */
public class AppVersionEntity implements Serializable {
    public String versionNo;
    public int versionSerialNo;
    public String changeDesc;
    public int notifyDay;
    public int forcedUpdate;
    /**
     * downloadUrl has no getter and is read as a field; a null value makes the download service do
     * nothing.
     */
    public String downloadUrl;

    public String getVersionNo() {
        return versionNo;
    }

    public int getVersionSerialNo() {
        return versionSerialNo;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public int getNotifyDay() {
        return notifyDay;
    }

    public int getForcedUpdate() {
        return forcedUpdate;
    }
}
