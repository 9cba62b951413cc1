/*
 * Drives one holder frame, layoutAdVoiceRight, from ad events. Success passes the ad to
 * AdViewHelper.show, while an error or a close hands the frame to AdViewHelper.hide.
 */
package unnamed;

import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The home header's the ad beside the voice button (zhuge_home_incard_icon): a loaded ad shows in its frame; an error or a close hides it.
 */
public class InCardAdListener extends AdListenerHelper {
    private final HomeItemHolder mHolder;

    public InCardAdListener(HomeItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        AdViewHelper.show(mHolder.layoutAdVoiceRight, adInfo);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        // The helper's own error handling runs first and the frame is hidden after it; adSuccess,
        // by contrast, makes no super call.
        super.adError(adInfo, errorCode, errorMessage);
        AdViewHelper.hide(mHolder.layoutAdVoiceRight);
    }

    @Override
    public void adClose(AdInfo adInfo) {
        super.adClose(adInfo);
        AdViewHelper.hide(mHolder.layoutAdVoiceRight);
    }
}
