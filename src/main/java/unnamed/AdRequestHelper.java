/*
 * Loads the given position with a listener that keeps the shown banner view in mBannerView. On
 * success it hides the text-link frame and starts the loop; on error or close it clears the field
 * and hides the banner frame. startLoop and stopLoop act only when the stored view is a carousel.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvivel.jk.weather.ad.view.AdContainer;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;
import com.quatatec.adengine.ad.view.AbsCarouselAdView;

/**
 * The home header's top banner: loads the position into the banner frame, where a carousel ad
 * flips while the loop runs. While a banner shows, the text-link frame beside it steps aside.
 */
public class AdRequestHelper {
    public View mBannerView;

    public void requestTopBannerAd(Activity activity, Fragment fragment, final AdContainer bannerContainer,
                                   final AdContainer characterContainer, String position) {
        // With no activity or no banner frame, nothing is loaded and mBannerView keeps its
        // previous value.
        if (activity == null || bannerContainer == null) {
            return;
        }
        NiuAdEngine.getAdsManger().loadAd(activity, position, new AdListenerHelper() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                // Only a shown ad is kept. When AdViewHelper.show reports false, the field and the
                // text-link frame stay as they were and no loop starts.
                if (AdViewHelper.show(bannerContainer, adInfo)) {
                    mBannerView = adInfo.getAdView();
                    if (characterContainer != null) {
                        characterContainer.setVisibility(View.GONE);
                    }
                    startLoop();
                }
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
                super.adError(adInfo, errorCode, errorMessage);
                // Clearing the field makes later startLoop and stopLoop calls do nothing until
                // another banner shows.
                mBannerView = null;
                AdViewHelper.hide(bannerContainer);
            }

            @Override
            public void adClose(AdInfo adInfo) {
                super.adClose(adInfo);
                mBannerView = null;
                AdViewHelper.hide(bannerContainer);
            }
        });
    }

    public void startLoop() {
        // Flipping starts with both flags false, and any view that is not a carousel is left
        // alone.
        if (mBannerView instanceof AbsCarouselAdView) {
            ((AbsCarouselAdView) mBannerView).requestStartFlipping(false, false);
        }
    }

    public void stopLoop() {
        if (mBannerView instanceof AbsCarouselAdView) {
            ((AbsCarouselAdView) mBannerView).stopFlipping();
        }
    }
}
