package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.AreaInfoResponseEntity;
import com.pelvivel.jk.weather.modules.city.entitys.SearchCityResponseEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * Makes the followed city of a city the user picked (by search, quick add or the picker): added
 * by hand (insertFrom 1), neither located nor default, named (and its district named, which the
 * home page shows) by the area's own name.
 */
public class AttentionCityConverter {
    public static AttentionCityEntity toAttentionCity(SearchCityResponseEntity entity) {
        AttentionCityEntity city = byHand(entity.getAreaCode(),
                TextUtils.isEmpty(entity.district) ? entity.getShowName() : entity.district, entity.getCityType());
        city.setCity(entity.city);
        city.setDistrict(entity.district);
        return city;
    }

    public static AttentionCityEntity convert(AreaEntity entity) {
        return byHand(entity.areaCode, entity.getName(), entity.cityType);
    }

    public static AttentionCityEntity convert(AreaInfoResponseEntity entity) {
        AttentionCityEntity city = byHand(entity.getAreaCode(), entity.getAreaName(), entity.getCityType());
        city.setParentAreaCode(entity.parentAreaCode);
        return city;
    }

    private static AttentionCityEntity byHand(String areaCode, String name, int cityType) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setDistrict(name);
        city.setCityType(cityType);
        city.setInsertFrom(1);
        return city;
    }
}
