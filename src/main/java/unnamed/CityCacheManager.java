package unnamed;

import com.pelvivel.jk.weather.utils.AppMmkvUtils;

/**
 * The city the weather is asked for: the default city, as saved with its weather.
 */
public class CityCacheManager {
    private static final CityCacheManager INSTANCE = new CityCacheManager();

    public static CityCacheManager getInstance() {
        return INSTANCE;
    }

    public String getAreaCode() {
        return AppMmkvUtils.getNotifyAreaCode();
    }

    public String getCityName() {
        return AppMmkvUtils.getCity();
    }
}
