/*
 * Puts a loaded ad into the video banner's page list and takes it out again when the ad is closed.
 * The list and adapter belong to the holder and are shared with the banner.
 */
package unnamed;

import com.pelvivel.jk.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The video banner's ad (zhuge_homepage_video): a loaded ad becomes the banner's second page; a
 * closed one leaves the banner.
 */
public class VideoBannerAdListener extends AdListenerHelper {
    private final WeatherVideoBannerItemHolder mHolder;

    public VideoBannerAdListener(WeatherVideoBannerItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        // The ad is dropped if it has no view or the holder has no page list.
        if (adInfo == null || adInfo.getAdView() == null || mHolder.list == null) {
            return;
        }
        VideoBannerBean ad = new VideoBannerBean(1);
        ad.adWeatherModel = adInfo;
        // Math.min keeps the index valid: an empty list takes the ad at 0, otherwise it goes at 1,
        // after the first video, e.g. [v1, v2] becomes [v1, ad, v2]. The adapter is then given the
        // whole list again.
        mHolder.list.add(Math.min(1, mHolder.list.size()), ad);
        mHolder.bannerAdapter.setDatas(mHolder.list);
    }

    @Override
    public void adClose(AdInfo adInfo) {
        super.adClose(adInfo);
        mHolder.bannerAdapter.deleteAd();
    }
}
