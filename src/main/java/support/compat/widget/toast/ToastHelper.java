/*
 * Shows the toast it is given as it is; it must not be null.
 */
package support.compat.widget.toast;

import android.widget.Toast;

/**
 * Shows the app's toasts.
 */
public class ToastHelper {

    public static void show(Toast toast) {
        toast.show();
    }
}
