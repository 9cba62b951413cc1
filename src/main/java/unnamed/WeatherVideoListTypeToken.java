/*
 * Gson type token for a List of WeatherVideoBean, so a kept video list can be read back with its
 * element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

/**
 * The type of the kept forecast video list.
 */
public class WeatherVideoListTypeToken extends TypeToken<List<WeatherVideoBean>> {
    public WeatherVideoListTypeToken(WeatherPresenter presenter) {
    }
}
