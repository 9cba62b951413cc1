/*
 * Logs the throwable's text as an error under RxPermissionHelper.TAG; no retry and no message to
 * the user follow from here.
 */
package e.k.a.a.m;

import android.content.Context;

import com.pelvivel.jk.weather.permissions.RxPermissionHelper;
import com.quatatec.libary.utils.LogHelper;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * RxPermissionHelper's error listener: a failed permission request is logged.
 */
public class PermissionErrorListener implements ResponseErrorListener {
    public PermissionErrorListener(RxPermissionHelper helper) {
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        LogHelper.e(RxPermissionHelper.TAG, "permission request failed: " + t);
    }
}
