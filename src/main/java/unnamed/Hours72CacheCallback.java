/*
 * Passes both arguments to Hours72ResponseCallback and overrides nothing, so cached and fresh
 * forecasts are filtered the same way.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

/**
 * The hourly row filled from the cached forecast, when a refresh failed.
 */
public class Hours72CacheCallback extends Hours72ResponseCallback {
    public Hours72CacheCallback(WeatherPresenter presenter, Hours72ItemBean item) {
        super(presenter, item);
    }
}
