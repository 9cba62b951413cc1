/*
 * Updates an AdsHalfItemHolder's shared fields when its preload answers. Both outcomes cancel the
 * pending callbacks and set preLoadAdState to 2, the state PreLoadAdRunnable sets on time-out.
 * Only success also clears hasRefresh.
 */
package unnamed;

import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The answer to an ad row's preload: the time-out is dropped; a shown ad needs no reload, a
 * failed one leaves the row to load on its next ad event.
 */
public class PreLoadAdCallback extends AdListenerHelper {
    private final AdsHalfItemHolder mHolder;

    public PreLoadAdCallback(AdsHalfItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        mHolder.removePreLoadAdCallbacks();
        mHolder.preLoadAdState = 2;
        mHolder.hasRefresh = false;
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        // The parent's adError runs before the holder's state changes.
        super.adError(adInfo, errorCode, errorMessage);
        mHolder.removePreLoadAdCallbacks();
        mHolder.preLoadAdState = 2;
    }
}
