/*
 * Builds tag names by prefixing the push kind; for example, 3 gives "push_type_3".
 */
package com.pelvivel.jk.weather.jpush;

/**
 * The push tags a user subscribes to, one per kind of push (0 today's weather, 1 tomorrow's,
 * 2 warnings, 3 air quality, 4 health, 6 rain reminders).
 */
public class ReceivePushTypeManage {
    public static String getReceivePushTag(int type) {
        return "push_type_" + type;
    }
}
