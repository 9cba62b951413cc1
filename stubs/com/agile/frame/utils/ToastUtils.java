/*
 * The MVP framework under its renamed package (com.agile.frame), which no registry serves, written from the app's calls: shows a short or long toast of the application, replacing the
 * one still on screen; reset() takes it away.
 */
package com.agile.frame.utils;

import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

public class ToastUtils {
    private static Toast sToast;

    public static void setToastStrShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void setToastStrLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void reset() {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = null;
    }

    private static void show(String text, int duration) {
        reset();
        sToast = Toast.makeText(BaseApplication.getContext(), text, duration);
        sToast.show();
    }
}
