/*
 * Adds a global-layout listener to the activity's decor view. After each layout the listener reads
 * the root window insets, and a bottom system inset above zero counts as a navigation bar.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Tells whether the screen shows a navigation bar (the window's bottom inset), once it is known
 * and again whenever it changes.
 */
public class NavBarObserver {
    public interface Callback {
        void onChanged(boolean hasNavigationBar);
    }

    public static void observe(Activity activity, Callback callback) {
        View decor = activity.getWindow().getDecorView();
        // A one-element array holds the last reported value, since the lambda cannot reassign a
        // local. null means nothing has been reported yet, so the first known value is always sent
        // and later ones only when they differ.
        final Boolean[] last = {null};
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
            // Insets can be null before the view is attached. That layout pass then reports
            // nothing.
            if (insets == null) {
                return;
            }
            boolean hasNavigationBar = insets.getSystemWindowInsetBottom() > 0;
            if (last[0] == null || last[0] != hasNavigationBar) {
                last[0] = hasNavigationBar;
                callback.onChanged(hasNavigationBar);
            }
        });
    }
}
