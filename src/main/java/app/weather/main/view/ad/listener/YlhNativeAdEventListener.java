/*
 * The SDK calls these on the ad this listener was built for. Shows and clicks both go to the item
 * view's statisticEvent, read at call time, and the download button is relabelled from that same
 * ad.
 */
package app.weather.main.view.ad.listener;

import com.pelvivel.jk.weather.main.view.AdItemView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.quatatec.statistics.StatisticUtils;

/**
 * AdItemView's Youlianghui ad events: shows and clicks are counted against the ad's event, and a
 * change of the app's download state relabels the ad's button.
 */
public class YlhNativeAdEventListener implements NativeADEventListener {
    public final AdItemView itemView;
    public final NativeUnifiedADData adData;

    public YlhNativeAdEventListener(AdItemView itemView, NativeUnifiedADData adData) {
        this.itemView = itemView;
        this.adData = adData;
    }

    @Override
    public void onADExposed() {
        StatisticUtils.adShow(itemView.statisticEvent);
    }

    @Override
    public void onADClicked() {
        StatisticUtils.adClick(itemView.statisticEvent);
    }

    /**
     * Errors are ignored: nothing is counted and nothing is relabelled.
     */
    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADStatusChanged() {
        // Passes back the item view's own download text view and the ad bound here, so the label
        // reflects this ad's current state.
        itemView.updateAdAction(itemView.tvDownload, adData);
    }
}
