/*
 * Keeps the live screens in a weak-keyed map, so a screen that is no longer referenced drops out
 * even without removeActivity. Every access is synchronized on the class.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The screens that are alive now, each with the class it registered under.
 */
public class ActivityStateUtil {
    private static final Map<Activity, Class<?>> ALIVE = new WeakHashMap<>();

    public static synchronized void addActivity(Activity activity, Class<?> cls) {
        ALIVE.put(activity, cls);
    }

    public static synchronized void removeActivity(Activity activity) {
        ALIVE.remove(activity);
    }

    public static synchronized boolean isActivityAlive(Activity activity) {
        // A registered screen that is already finishing counts as not alive, and null is never
        // alive.
        return activity != null && ALIVE.containsKey(activity) && !activity.isFinishing();
    }
}
