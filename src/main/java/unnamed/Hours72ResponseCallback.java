/*
 * Builds a new list of at most 24 hour entries from the forecast and assigns it to the item's
 * hour24Data, leaving the item's other fields as they are. A null forecast or hour list changes
 * nothing.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fills a city's hourly row with the next 24 hours of a parsed 72-hour forecast, from the current
 * hour on, so that a forecast read from the cache leaves out the hours gone by: that hour is
 * labelled "现在", the others "HH:00".
 */
public class Hours72ResponseCallback implements Hours72Callback {
    private final Hours72ItemBean mItem;

    public Hours72ResponseCallback(WeatherPresenter presenter, Hours72ItemBean item) {
        this.mItem = item;
    }

    @Override
    public void onHours72(Hours72Bean hours72Bean) {
        if (hours72Bean == null || hours72Bean.hours == null) {
            return;
        }
        // Truncating to the hour keeps the hour in progress. At 09:20 the cutoff is 09:00, so
        // 09:00 stays and 08:00 is left out.
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        List<Hours72Bean.HoursEntity> hours = new ArrayList<>();
        for (Hours72Bean.HoursEntity entity : hours72Bean.hours) {
            Date date = DateUtils.stringToDate(entity.date, "yyyy-MM-dd HH:mm");
            // An entry with a null parse result is skipped. Once 24 are kept, later entries are
            // read but not added.
            if (date != null && !date.before(hour.getTime()) && hours.size() < 24) {
                // The first kept entry takes the now label whatever its own time, for example
                // 10:00 when no 09:00 entry exists.
                entity.time = hours.isEmpty() ? "现在" : DateUtils.formatHourMinute(date);
                hours.add(entity);
            }
        }
        // The item's list is replaced, not appended to, so hours from an earlier call do not
        // linger.
        mItem.hour24Data = hours;
    }
}
