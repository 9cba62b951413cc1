/*
 * A static field that init sets and getContext reads; getContext returns null until init has run.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for code that has no context of its own. Set first thing in
 * MainApp.onCreate.
 */
public class AppContextHolder {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getContext() {
        return sApplication;
    }
}
