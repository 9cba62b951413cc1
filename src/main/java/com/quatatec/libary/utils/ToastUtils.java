/*
 * Adds a context overload that ignores the context and calls the inherited short toast.
 */
package com.quatatec.libary.utils;

import android.content.Context;

/**
 * The library's name for the framework's toast (com.agile.frame.utils.ToastUtils); the context
 * form shows the same toast.
 */
public class ToastUtils extends com.agile.frame.utils.ToastUtils {

    public static void setToastStrShort(Context context, String text) {
        setToastStrShort(text);
    }
}
