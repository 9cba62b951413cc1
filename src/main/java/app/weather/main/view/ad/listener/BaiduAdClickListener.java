/*
 * On a tap the SDK gets the tapped view first, and only then is the click counted; the item view
 * and the ad are fixed at construction.
 */
package app.weather.main.view.ad.listener;

import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.quatatec.statistics.StatisticUtils;

/**
 * A tap on AdItemView's Baidu ad: the SDK handles the click and the click is counted against the
 * ad's show event.
 */
public class BaiduAdClickListener implements View.OnClickListener {
    public final AdItemView itemView;
    public final NativeResponse response;

    public BaiduAdClickListener(AdItemView itemView, NativeResponse response) {
        this.itemView = itemView;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        response.handleClick(v);
        // Counts against statisticForecastEvent, read at tap time rather than at construction, so
        // the count follows whatever event the item view holds then.
        StatisticUtils.adClick(itemView.statisticForecastEvent);
    }
}
