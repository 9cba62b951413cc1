/*
 * Three ways out of one dialog. Only the two positive choices get the type string, so one
 * implementation can serve several dialog variants.
 */
package com.pelvivel.jk.weather.main.listener;

/**
 * The answer to a permission dialog: ask for the permission again, open the app's settings page
 * (when it was refused for good), or not now. The argument names the dialog's variant.
 */
public interface PermissionCallback {
    void clickOpenPermision(String type);

    void clickOpenSetting(String type);

    void clickCancel();
}
