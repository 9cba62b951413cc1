/*
 * Error listener for the rx error handler that logs each failure at warning level under the
 * privacy settings tag. Neither the stored context nor the one passed in is used when logging.
 */
package unnamed;

import android.content.Context;

/**
 * The privacy settings screen's error listener for its permission requests: a failure is logged.
 */
public class ResponseErrorListener implements me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener {
    public final Context context;

    public ResponseErrorListener(Context context) {
        this.context = context;
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        LogUtils.w("PrivacySettingsActivity", "permission request failed: " + t);
    }
}
