package unnamed;

import android.view.View;

import java.util.List;

/**
 * Hands on the ad views loaded so far for the living operation slots.
 */
public interface AdViewListCallback {
    void onAdViewsLoaded(List<View> adViews);
}
