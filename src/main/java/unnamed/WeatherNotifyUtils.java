package unnamed;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * The home page's name of DefaultCityRealTimeUtils: the default city's weather, kept for the
 * notification.
 */
public class WeatherNotifyUtils extends DefaultCityRealTimeUtils {
    /**
     * Forwards the bean to the inherited save without changing or checking it.
     */
    public static void setDefaultCityWeather(RealTimeWeatherBean realTime) {
        save(realTime);
    }
}
