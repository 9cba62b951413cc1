/*
 * An immutable set of query values for the upgrade check. UpdateManger.checkAppUpdate passes each
 * getter straight to the matching query parameter of UpgradeService.checkUpgrade.
 */
package com.quatatec.appupdate.bean;

/**
 * The upgrade check's question: the platform (0 for Android), the app's code, its channel, the
 * installed version (code and name) and the device's bucket id.
 */
public class UpgradeRequestEntity {
    private final String platform;
    /**
     * Also stored as ConfigHelper's app code, which prefixes the key OssManager uses for the
     * stored APK size.
     */
    private final String appNameCode;
    private final String channel;
    /**
     * Kept as text, but checkAppUpdate parses it with Integer.parseInt to compare it with the
     * server's code. It must therefore be a plain decimal integer such as "120"; other text throws
     * inside the response callback.
     */
    private final String versionCode;
    private final String versionName;
    private final String bid;

    public UpgradeRequestEntity(String platform, String appNameCode, String channel, String versionCode,
                                String versionName, String bid) {
        this.platform = platform;
        this.appNameCode = appNameCode;
        this.channel = channel;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.bid = bid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppNameCode() {
        return appNameCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getBid() {
        return bid;
    }
}
