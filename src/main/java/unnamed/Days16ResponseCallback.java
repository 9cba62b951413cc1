/*
 * Keeps the row and the optional header. Each parsed forecast replaces the row's full list and the
 * two-day list that the row and the header share.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

import java.util.ArrayList;

/**
 * Fills a city's 16-day row with a parsed forecast, and its header (when given) with today and
 * tomorrow.
 */
public class Days16ResponseCallback implements Days16Callback {
    private final Days16ItemBean mItem;
    private final HomeItemBean mHomeItem;

    public Days16ResponseCallback(WeatherPresenter presenter, Days16ItemBean item, String areaCode, HomeItemBean homeItem) {
        this.mItem = item;
        this.mHomeItem = homeItem;
    }

    @Override
    public void onDays16(Days16Bean days16Bean, String temperature) {
        if (days16Bean == null || days16Bean.days == null) {
            return;
        }
        ArrayList<Days16Bean.DaysEntity> day2List = new ArrayList<>();
        // Finds the first day marked today and takes it together with the next day. With today at
        // index 1 of 16 days, that is indices 1 and 2; with today last, only that day; with no
        // today, an empty list.
        for (int i = 0; i < days16Bean.days.size(); i++) {
            if (days16Bean.days.get(i).isToday()) {
                day2List.addAll(days16Bean.days.subList(i, Math.min(i + 2, days16Bean.days.size())));
                break;
            }
        }
        mItem.day16List = days16Bean.days;
        mItem.day2List = day2List;
        // A null header, as from Days16RefreshCallback, means only the row is updated.
        if (mHomeItem != null) {
            mHomeItem.day2List = day2List;
        }
    }
}
