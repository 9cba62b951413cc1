/*
 * Builds an ARouter postcard for the path, adds the bundle's extras and starts it from the given
 * context.
 */
package com.quatatec.libary.router;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a page by its route.
 */
public class RouterUtils {

    public static void navigation(Context context, String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(context);
    }
}
