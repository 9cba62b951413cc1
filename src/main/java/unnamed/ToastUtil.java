/*
 * Calls show on the caller's toast; text, duration and position are the caller's.
 */
package unnamed;

import android.widget.Toast;

/**
 * Shows a toast the caller made.
 */
public class ToastUtil {

    public static void show(Toast toast) {
        toast.show();
    }
}
