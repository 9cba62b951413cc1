/*
 * Builds a new list of up to 24 hours from the forecast and writes it, with the forecast's area
 * code, to the Hours72ItemBean given at construction. A null forecast or hour list leaves the item
 * untouched.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fills the air-quality tab's 24-hour row with the next 24 hours of a parsed 72-hour forecast
 * (cached or fresh), from the current hour on: that hour is labelled "现在", the others "HH:00".
 */
public class Hours72Consumer implements Hours72Callback {
    private final AirQualityFragmentPresenter mPresenter;
    private final Hours72ItemBean mItem;

    public Hours72Consumer(AirQualityFragmentPresenter presenter, Hours72ItemBean item) {
        mPresenter = presenter;
        mItem = item;
    }

    @Override
    public void onHours72(Hours72Bean hours72Bean) {
        if (hours72Bean == null || hours72Bean.hours == null) {
            return;
        }
        // The cutoff is the start of the current hour. At 14:37 it is 14:00, so the 14:00 entry is
        // kept and labelled first, while 13:00 is dropped.
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        List<Hours72Bean.HoursEntity> hours = new ArrayList<>();
        for (Hours72Bean.HoursEntity entity : hours72Bean.hours) {
            // An entry whose date parse gives null is skipped.
            Date date = DateUtils.stringToDate(entity.date, "yyyy-MM-dd HH:mm");
            // After the 24th kept entry the loop still reads the rest but adds nothing, so the
            // list never exceeds 24.
            if (date != null && !date.before(hour.getTime()) && hours.size() < 24) {
                // The label depends only on whether the list is still empty, so the first kept
                // hour gets the now label even when the forecast starts after the cutoff.
                entity.time = hours.isEmpty() ? "现在" : DateUtils.formatHourMinute(date);
                hours.add(entity);
            }
        }
        // areaCode is overwritten together with the hours, so the item names the area its hours
        // came from.
        mItem.areaCode = hours72Bean.areaCode;
        mItem.hour24Data = hours;
    }
}
