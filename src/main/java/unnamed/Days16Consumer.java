/*
 * Unlike the home page callbacks, this sets only the row's area code and day list, with no two-day
 * list and no header.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQualityFragmentPresenter;

/**
 * Fills the air-quality tab's 15-day row with a parsed 16-day forecast (cached or fresh).
 */
public class Days16Consumer implements Days16Callback {
    private final AirQualityFragmentPresenter mPresenter;
    private final Days16ItemBean mItem;

    public Days16Consumer(AirQualityFragmentPresenter presenter, Days16ItemBean item) {
        mPresenter = presenter;
        mItem = item;
    }

    @Override
    public void onDays16(Days16Bean days16Bean, String temperature) {
        // A null result, or one without days, leaves the row as it was, so a failed parse keeps
        // the earlier days.
        if (days16Bean == null || days16Bean.days == null) {
            return;
        }
        mItem.areaCode = days16Bean.areaCode;
        mItem.day16List = days16Bean.days;
    }
}
