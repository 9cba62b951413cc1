/*
 * Puts a loaded text-link ad into the home header's itemCharacter frame and starts the header
 * loop, or clears it on an error or close.
 */
package unnamed;

import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The home header's text link (zhuge_home_txtlink_300): a loaded ad shows in the header's text-link
 * frame and, being a carousel, flips while the header is in view; an error or a close hides it.
 */
public class TextChainAdListener extends AdListenerHelper {
    private final HomeItemHolder mHolder;

    public TextChainAdListener(HomeItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        // Only when AdViewHelper actually showed the ad is its view kept and the loop started.
        if (AdViewHelper.show(mHolder.itemCharacter, adInfo)) {
            // The stored view is what the header loop flips.
            mHolder.adFlipperView = adInfo.getAdView();
            mHolder.isFirstLoad = false;
            // The loop is requested only after adFlipperView and isFirstLoad are set, so it starts
            // with the new view.
            mHolder.requestStartHomeLoop();
        }
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        super.adError(adInfo, errorCode, errorMessage);
        // Clearing the view first leaves the loop no stale ad to flip once the frame is hidden.
        mHolder.adFlipperView = null;
        AdViewHelper.hide(mHolder.itemCharacter);
    }

    @Override
    public void adClose(AdInfo adInfo) {
        super.adClose(adInfo);
        // Same cleanup as an error.
        mHolder.adFlipperView = null;
        AdViewHelper.hide(mHolder.itemCharacter);
    }
}
