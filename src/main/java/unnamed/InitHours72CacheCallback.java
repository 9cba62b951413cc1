/*
 * Adds nothing to Hours72ResponseCallback: the presenter and item go straight to the parent, so it
 * behaves exactly as that class does and only the type differs.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.item.Hours72ItemBean;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;

/**
 * The hourly row filled from the cached forecast when the page first shows.
 */
public class InitHours72CacheCallback extends Hours72ResponseCallback {
    public InitHours72CacheCallback(WeatherPresenter presenter, Hours72ItemBean item) {
        super(presenter, item);
    }
}
