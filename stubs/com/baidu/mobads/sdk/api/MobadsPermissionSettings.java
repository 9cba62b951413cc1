/*
 * Stand-in for the Baidu Mobads SDK's MobadsPermissionSettings (com.baidu.mobads.sdk.api): what
 * the SDK may read on the device; the stand-in reads nothing.
 */
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {

    public static void setPermissionReadDeviceID(boolean allow) {
    }

    public static void setPermissionAppList(boolean allow) {
    }

    public static void setPermissionLocation(boolean allow) {
    }

    public static void setPermissionStorage(boolean allow) {
    }
}
