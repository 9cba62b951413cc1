/*
 * Makes the first child of the window's content view fit system windows. It does nothing when the
 * content view is missing or has no children, so it only works after the layout is set.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Lays a reading page's content out below the status bar, which the page colours itself.
 */
public class ActivityInjector {

    public static void inject(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }
}
