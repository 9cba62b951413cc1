package com.quatatec.deskpushpage.util;

/**
 * The desk-push timer: it runs while the app is in the background and stops while its own screens
 * show.
 */
public class TimerScheduleUtils {
    private static final TimerScheduleUtils INSTANCE = new TimerScheduleUtils();

    public static TimerScheduleUtils getInstance() {
        return INSTANCE;
    }

    public void startTimer() {
    }

    public void stopTimer() {
    }
}
