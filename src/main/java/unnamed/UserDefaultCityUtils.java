/*
 * Returns true only when a default attention city exists and its default source is 1. Having no
 * default city gives false.
 */
package unnamed;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * Whether the user chose the default city by hand (its default came from source 1).
 */
public class UserDefaultCityUtils {
    public static boolean hasUserSetDefaultCity() {
        AttentionCityEntity defaultCity = AttentionCityHelper.selectDefaultedAttentionCity();
        return defaultCity != null && defaultCity.getDefaultCityFrom() == 1;
    }
}
