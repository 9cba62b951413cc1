/*
 * Reports each sub-feed ad result to VideoFragment. A loaded ad is passed on with its info. A
 * failure first goes through the parent's own error handling and then reaches the fragment without
 * its code or message.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.video.ui.VideoFragment;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The video page's sub-feed ad requests: each loaded or failed ad counts toward the page's round.
 */
public class VideoSubAdListener extends AdListenerHelper {
    public final VideoFragment fragment;

    public VideoSubAdListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        fragment.onAdLoadSuccess(adInfo);
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        super.adError(adInfo, errorCode, errorMessage);
        fragment.onAdLoadFailed();
    }
}
