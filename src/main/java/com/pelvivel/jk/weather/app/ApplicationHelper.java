/*
 * Keeps the app-wide start-up state in a single instance: the base context, whether the full setup
 * has run, and whether the splash came from a push. preInit only hands the statistics SDK its
 * channel. onCreate later starts statistics, the two ad SDKs and push, in that order.
 */
package com.pelvivel.jk.weather.app;

import android.app.Application;
import android.content.Context;

import com.pelvivel.jk.weather.jpush.PushHelper;
import com.quatatec.statistic.xnplus.NPConfig;

import java.util.ArrayList;

import unnamed.AdSdkInitializer;
import unnamed.TTAdInitializer;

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

    /** The statistics SDK takes its settings; it collects nothing until onCreate. */
    public void preInit(Application application) {
        NPConfig.preInit(application, MainApp.getChannelName(), new ArrayList<>());
    }

    /** The full setup, which waits for the agreement: statistics, the ad SDKs, push. Once per process. */
    public synchronized void onCreate(Application application) {
        // Together with synchronized, this flag makes any later call return at once, so the SDKs
        // are never initialised twice in one process.
        if (mCreated) {
            return;
        }
        // Set before the init calls, so if one of them throws, later calls do not retry the setup.
        mCreated = true;
        NPConfig.init();
        AdSdkInitializer.init(application);
        TTAdInitializer.init(application);
        PushHelper.init(application);
    }

    /** Set while the splash was opened from a push message. */
    public void setFromPushFlashActivity(boolean fromPush) {
        mFromPushFlashActivity = fromPush;
    }
}
