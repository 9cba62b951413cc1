/*
 * Singleton that builds a PushCityBean from a followed city. It takes the area code, name and
 * position flag from the city, and the coordinates from a LocationCityInfo.
 */
package unnamed;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.quatatec.deskpushuikit.bean.PushCityBean;

/**
 * Makes the city the desk pushes are for from a located or followed city.
 */
public class CityInfoConverter {
    private static final CityInfoConverter INSTANCE = new CityInfoConverter();

    public static CityInfoConverter getInstance() {
        return INSTANCE;
    }

    /**
     * The pushes' city of a followed city; the located city has the device's last coordinates.
     * Null for no city.
     */
    public PushCityBean convert(AttentionCityEntity city) {
        if (city == null) {
            return null;
        }
        // A new LocationCityInfo is filled only for the located city. Any other city carries
        // whatever a new LocationCityInfo holds, not the device's position.
        LocationCityInfo location = new LocationCityInfo();
        if (city.isPositionCity()) {
            location.latitude = LocationHolder.getInstance().getLatitude();
            location.longitude = LocationHolder.getInstance().getLongitude();
        }
        return convert(location, city);
    }

    /**
     * Both arguments must be non-null; only the one-argument convert accepts a null city.
     */
    public PushCityBean convert(LocationCityInfo location, AttentionCityEntity city) {
        PushCityBean bean = new PushCityBean();
        bean.isPosition = city.getIsPosition();
        bean.areaCode = city.getAreaCode();
        bean.cityName = city.getCityName();
        bean.latitude = location.getLatitude();
        bean.longitude = location.getLongitude();
        return bean;
    }
}
