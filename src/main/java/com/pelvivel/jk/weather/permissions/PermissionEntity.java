/*
 * Holds display titles for the phone-state and storage permissions.
 */
package com.pelvivel.jk.weather.permissions;

public class PermissionEntity {
    public String readPhoneTitle = "";
    public String writeStorageTitle = "";
}
