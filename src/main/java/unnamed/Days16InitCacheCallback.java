/*
 * Passes the row's own area code and the header to Days16ResponseCallback, which does all the
 * work; this class adds no behaviour of its own.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

/**
 * The 16-day row and the header filled from the cached forecast when the page first shows.
 */
public class Days16InitCacheCallback extends Days16ResponseCallback {
    public Days16InitCacheCallback(WeatherPresenter presenter, Days16ItemBean item, HomeItemBean homeItem) {
        super(presenter, item, item.areaCode, homeItem);
    }
}
