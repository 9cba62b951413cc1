/*
 * Writes the area code, then the city name, then the whole bean as JSON stored under that area
 * code.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * Keeps the default city's realtime weather where the notification and keep-alive side reads it
 * (SpHelper).
 */
public class DefaultCityRealTimeUtils {
    /**
     * realTime must not be null, because its fields are read directly.
     */
    public static void save(RealTimeWeatherBean realTime) {
        SpHelper.saveAreaCode(realTime.areaCode);
        SpHelper.saveDefaultCityName(realTime.cityName);
        SpHelper.saveRealTimeWeather(realTime.areaCode, GsonUtils2.toJson(realTime));
    }
}
