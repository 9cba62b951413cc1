/*
 * Callbacks for the three outcomes of a single permission request.
 */
package com.pelvivel.jk.weather.permissions.listener;

public interface BasePermissionListener {
    void onPermissionSuccess();

    void onPermissionFailure();

    void onPermissionFailureWithAskNeverAgain();
}
