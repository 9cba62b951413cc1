/*
 * Each attached activity gets its own receiver for ACTION_USER_PRESENT, which finishes that
 * activity. The map pairs each activity with its receiver so detach can unregister the right one.
 * Attaching twice is ignored, and the weak keys let an activity that was never detached be
 * collected. Both methods synchronize on the class.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The lock screen pages that are showing: attached when one opens, detached when it closes. While
 * it shows, the user unlocking the phone (user present) closes it; once it is gone the lock no
 * longer counts as a desk page in front.
 */
public class LockManager {
    private static final Map<Activity, BroadcastReceiver> sPages = new WeakHashMap<>();

    public static synchronized void attach(Activity activity) {
        if (sPages.containsKey(activity)) {
            return;
        }
        BroadcastReceiver unlock = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                activity.finish();
            }
        };
        activity.registerReceiver(unlock, new IntentFilter(Intent.ACTION_USER_PRESENT));
        sPages.put(activity, unlock);
    }

    public static synchronized void detach(Activity activity) {
        BroadcastReceiver unlock = sPages.remove(activity);
        if (unlock != null) {
            activity.unregisterReceiver(unlock);
        }
        // Marks the lock page as not showing even when nothing was attached.
        DeskAdStateChecker.setPageShowing("lock", false);
    }
}
