package unnamed;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.quatatec.deskpushuikit.bean.PushCityBean;

/**
 * Makes the city the desk pushes are for from a located city.
 */
public class CityInfoConverter {
    private static final CityInfoConverter INSTANCE = new CityInfoConverter();

    public static CityInfoConverter getInstance() {
        return INSTANCE;
    }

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
