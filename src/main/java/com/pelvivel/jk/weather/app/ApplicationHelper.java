package com.pelvivel.jk.weather.app;

import android.app.Application;
import android.content.Context;

/**
 * The app's own start-up steps beside MainApp: preInit runs in the main process before the user
 * agreed to the privacy protocol, onCreate runs once the protocol is agreed (from MainApp at
 * start, or from the splash when the user agrees).
 */
public class ApplicationHelper {
    private static final ApplicationHelper INSTANCE = new ApplicationHelper();
    private Context mBaseContext;
    private boolean mCreated;
    private boolean mFromPushFlashActivity;

    public static ApplicationHelper getInstance() {
        return INSTANCE;
    }

    public void attachBaseContext(Context base) {
        mBaseContext = base;
    }

    public void preInit(Application application) {
    }

    /** The full setup; it runs once per process. */
    public synchronized void onCreate(Application application) {
        if (mCreated) {
            return;
        }
        mCreated = true;
    }

    /** Set while the splash was opened from a push message. */
    public void setFromPushFlashActivity(boolean fromPush) {
        mFromPushFlashActivity = fromPush;
    }
}
