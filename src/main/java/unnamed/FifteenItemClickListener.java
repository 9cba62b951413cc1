/*
 * Click handler for one day in the air-quality 15-day holder. It posts a HomeTabEvent on the
 * default EventBus, so whatever subscribes there switches the main screen's tab.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.holder.AirQuality15DayHolder;

import org.simple.eventbus.EventBus;

/**
 * A tapped day of the air-quality tab's 15 days: the main screen is asked for the 15-day tab
 * (tab 1).
 */
public class FifteenItemClickListener implements View.OnClickListener {
    public final AirQuality15DayHolder mHolder;

    public FifteenItemClickListener(AirQuality15DayHolder holder) {
        mHolder = holder;
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped here, so a burst of taps posts only one event.
        if (ClickUtils2.isFastClick()) {
            return;
        }
        EventBus.getDefault().post(new HomeTabEvent(1));
    }
}
