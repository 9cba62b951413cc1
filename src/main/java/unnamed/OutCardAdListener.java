/*
 * Handles the ad callbacks for the home header's right-side slot. A loaded ad shows in
 * rightMiddleLlyt through AdViewHelper. An error or a close hides that frame after the parent's
 * own handling.
 */
package unnamed;

import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The home header's the operation slot at the header's right (zhuge_home_outcard_icon): a loaded ad shows in its frame; an error or a close hides it.
 */
public class OutCardAdListener extends AdListenerHelper {
    private final HomeItemHolder mHolder;

    public OutCardAdListener(HomeItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        AdViewHelper.show(mHolder.rightMiddleLlyt, adInfo);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        // The parent handles the error first, then the frame is hidden so no empty space is left.
        super.adError(adInfo, errorCode, errorMessage);
        AdViewHelper.hide(mHolder.rightMiddleLlyt);
    }

    @Override
    public void adClose(AdInfo adInfo) {
        super.adClose(adInfo);
        AdViewHelper.hide(mHolder.rightMiddleLlyt);
    }
}
