/*
 * Success only logs the ad's position, or an empty string for a null ad, and leaves hasRefresh as
 * it is. An error runs the helper's own handling and then sets hasRefresh on the holder.
 */
package unnamed;

import com.pelvivel.jk.weather.main.holder.item.AdsHalfItemHolder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The answer to an ad row's load on an ad event: a failed load lets the next event try again.
 */
public class ItemAdCallback extends AdListenerHelper {
    private final AdsHalfItemHolder mHolder;

    public ItemAdCallback(AdsHalfItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        LogUtils.d(mHolder.TAG, "ad shown: " + (adInfo == null ? "" : adInfo.getPosition()));
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        super.adError(adInfo, errorCode, errorMessage);
        mHolder.hasRefresh = true;
    }
}
