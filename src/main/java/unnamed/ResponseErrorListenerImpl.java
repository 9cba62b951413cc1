/*
 * Rx error handler listener that logs each failure at warning level, tagged with the simple class
 * name of the fragment it was built for.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * The error listener of a city page's own requests (its location and permission helpers): a
 * failure is logged under the page.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    private final Fragment mPage;

    public ResponseErrorListenerImpl(Fragment page) {
        mPage = page;
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // The tag comes from the fragment's runtime class, so a subclass logs under its own name.
        LogUtils.w(mPage.getClass().getSimpleName(), "request failed: " + t);
    }
}
