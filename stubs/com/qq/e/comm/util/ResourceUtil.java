/*
 * Stand-in for the GDT / Youlianghui ad SDK's ResourceUtil (com.qq.e.comm.util): looks up the
 * app's resources by name.
 */
package com.qq.e.comm.util;

import android.content.Context;

public class ResourceUtil {

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
