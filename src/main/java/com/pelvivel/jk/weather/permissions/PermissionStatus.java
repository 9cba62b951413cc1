/*
 * Outcomes of a permission request; each outcome carries a short name that RxPermissionHelper
 * saves to the permission cache.
 */
package com.pelvivel.jk.weather.permissions;

public enum PermissionStatus {
    PermissionNone("None"),
    PermissionSuccess("Success"),
    PermissionFailure("Failure"),
    PermissionFailureWithAskNeverAgain("FailureWithAskNever");

    public String mName = "";

    PermissionStatus(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
