/*
 * Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api), which no registry serves.
 * The push server can't be reached: the device never registers (its registration id stays ""),
 * alias and tags go nowhere, and no message ever arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    /** The extra under which a notification's opening intent carries the message's extras. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /**
     * Empty here, while the JPush SDK's init starts its push service and device registration.
     */
    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }
}
