/*
 * Extends FloatTopAdHelper with an optional close listener: show passes straight to showAd, and
 * every hideAd also calls the listener.
 */
package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.helper.FloatTopAdHelper;
import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;

/**
 * The top push-style ad under the name the desk pages use: FloatTopAdHelper's work, and the page
 * hears through the close listener when the ad is put away (timed out or swiped up).
 */
public class TopAdHelper extends FloatTopAdHelper {

    public interface CloseListener {
        void onClose();
    }

    private CloseListener mCloseListener;

    public TopAdHelper(Activity activity, PushAdFrameLayout topAdFlyt) {
        super(activity, topAdFlyt);
    }

    public void setCloseListener(CloseListener closeListener) {
        mCloseListener = closeListener;
    }

    /**
     * The show time and interval are passed to showAd unchanged.
     */
    public void show(android.view.View view, int showTime, int intervalS) {
        showAd(view, showTime, intervalS);
    }

    @Override
    public void hideAd() {
        // The parent hides the ad first; only then is the page told.
        super.hideAd();
        if (mCloseListener != null) {
            mCloseListener.onClose();
        }
    }

    public void release() {
        // The listener is cleared before onDestory, so any hideAd that runs during or after
        // teardown no longer reaches the page.
        mCloseListener = null;
        onDestory();
    }
}
