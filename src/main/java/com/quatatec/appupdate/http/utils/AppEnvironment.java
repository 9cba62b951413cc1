/*
 * Passes DebugModeManager's build type through on every call, so a changed choice shows on the
 * next call.
 */
package com.quatatec.appupdate.http.utils;

import unnamed.DebugModeManager;

/**
 * The server environment the app runs against (the debug settings' choice).
 */
public class AppEnvironment {

    public static DebugModeManager.BuildType getServerApiEnvironment() {
        return DebugModeManager.getBuildType();
    }
}
