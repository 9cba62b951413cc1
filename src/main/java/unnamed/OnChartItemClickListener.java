/*
 * Opens a tapped day of the 15-day chart. openDay posts a WeatherDetailRefEvent with the holder's
 * city and the day's date and temperature, then a HomeTabEvent(1), and reports the click. The list
 * and trend listeners share openDay and pass the day's index as position.
 */
package unnamed;

import android.view.View;

import com.jess.arms.integration.EventBusManager;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.event.HomeTabEvent;
import com.pelvivel.jk.weather.main.event.WeatherDetailRefEvent;
import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

/**
 * A day of the home page's 15-day chart tapped: the 15-day tab shows that day of the row's city.
 */
public class OnChartItemClickListener implements View.OnClickListener {
    private final Days16ItemHolder mHolder;
    private final Days16Bean.DaysEntity mDay;

    public OnChartItemClickListener(Days16ItemHolder holder, Days16Bean.DaysEntity day) {
        mHolder = holder;
        mDay = day;
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps are ignored, so the events are not posted twice.
        if (ClickUtils2.isFastClick()) {
            return;
        }
        // The chart passes an empty position to the statistic.
        openDay(mHolder, mDay, "");
    }

    /** Asks the 15-day tab for a day of the row's city, as the home header does for today. */
    public static void openDay(Days16ItemHolder holder, Days16Bean.DaysEntity day, String position) {
        // A null day posts nothing and reports nothing.
        if (day == null) {
            return;
        }
        WeatherDetailRefEvent event = new WeatherDetailRefEvent();
        event.setAreaCode(holder.areaCode);
        event.setCityName(holder.cityName);
        event.setDate(day.date);
        event.setTemperature(day.getTemperature());
        // The day's event goes out before the tab event.
        EventBusManager.getInstance().post(event);
        EventBusManager.getInstance().post(new HomeTabEvent(1));
        // The statistic gets the day's month-day text and the caller's position.
        NPStatisticHelper.day15Click(day.getMmddDate(), position);
    }
}
