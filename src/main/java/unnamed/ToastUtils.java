/*
 * Every public form funnels into one private show that builds the toast with the given duration
 * and gravity.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts on the application context. The short form stands under several names (show, showShort,
 * showToast); a gravity, where given, places the toast.
 */
public class ToastUtils {

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.NO_GRAVITY);
    }

    public static void show(String msg, int gravity) {
        show(msg, Toast.LENGTH_SHORT, gravity);
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(String msg, int gravity) {
        show(msg, gravity);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG, Gravity.NO_GRAVITY);
    }

    public static void showLongToast(String msg) {
        showLong(msg);
    }

    private static void show(String msg, int duration, int gravity) {
        // Uses the application context from AppContextHolder, so no activity is held by the toast.
        Toast toast = Toast.makeText(AppContextHolder.getContext(), msg, duration);
        // Gravity.NO_GRAVITY is 0, so passing 0 keeps the system's default position.
        if (gravity != Gravity.NO_GRAVITY) {
            // Zero offsets put the toast exactly at the gravity's edge.
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }
}
