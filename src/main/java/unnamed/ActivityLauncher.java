/*
 * Thin starters: each overload calls startActivity on the activity or fragment it is given. start
 * is the activity overload under another name.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts the activity an MVP view asks for (IView.launchActivity), from its activity or fragment.
 */
public class ActivityLauncher {

    public static void launch(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void launch(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }

    public static void start(Activity activity, Intent intent) {
        launch(activity, intent);
    }
}
