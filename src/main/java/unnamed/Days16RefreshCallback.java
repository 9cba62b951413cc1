/*
 * Passes null for the header, so Days16ResponseCallback updates only the row and leaves the
 * header's two days as they were.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

/**
 * The 16-day row filled again from the cached forecast when the date changes.
 */
public class Days16RefreshCallback extends Days16ResponseCallback {
    public Days16RefreshCallback(WeatherPresenter presenter, Days16ItemBean item) {
        super(presenter, item, item.areaCode, null);
    }
}
