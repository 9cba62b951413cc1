/*
 * Derives the tag from the name of the build type's enum constant.
 */
package com.pelvivel.jk.weather.jpush;

import java.util.Locale;

import unnamed.DebugModeManager;

/**
 * The push tag of the server environment the app runs against (e.g. "env_product"), so a push
 * sent to one environment reaches only its users.
 */
public class TagManage {
    public static String getEnvirTag() {
        return "env_" + DebugModeManager.getBuildType().name().toLowerCase(Locale.ROOT);
    }
}
