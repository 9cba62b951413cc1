/*
 * Filters banner taps before handing the video to the holder's callback.
 */
package unnamed;

import com.pelvivel.jk.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.youth.banner.listener.OnBannerListener;

/**
 * A forecast video of the home page's banner tapped: the page plays it.
 */
public class BannerListener implements OnBannerListener<VideoBannerBean> {
    private final WeatherVideoBannerItemHolder mHolder;

    public BannerListener(WeatherVideoBannerItemHolder holder) {
        mHolder = holder;
    }

    @Override
    public void OnBannerClick(VideoBannerBean data, int position) {
        // Only type 0 entries play; null data, other types and taps that come too close together
        // are ignored.
        if (data == null || data.getType() != 0 || ClickUtils2.isFastClick()) {
            return;
        }
        // If the holder has no callback set, the tap is dropped.
        if (mHolder.mCallback != null) {
            mHolder.mCallback.onVideoClick(data.weatherVideo, true);
        }
    }
}
