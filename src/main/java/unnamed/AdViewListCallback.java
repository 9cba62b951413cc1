/*
 * Callback through which loaded ad views are handed on, possibly in several batches.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Receives the ad views loaded so far, a group at a time.
 */
public interface AdViewListCallback {

    void onAdViewsLoaded(List<View> adViews);
}
