/*
 * Every by-hand city is built in byHand, which sets one name as both city name and district and
 * marks insertFrom 1; other fields keep the entity's defaults unless a caller sets them. The
 * WeatherCity and drawer conversions first look up the stored followed city by area code and only
 * build a by-hand one when none is stored, so stored flags such as the located mark survive. Going
 * back to WeatherCity always marks the row selected.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.AreaEntity;
import com.pelvivel.jk.weather.modules.city.entitys.AreaInfoResponseEntity;
import com.pelvivel.jk.weather.modules.city.entitys.SearchCityResponseEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the followed city of a city the user picked (by search, quick add or the picker): added
 * by hand (insertFrom 1), neither located nor default, named (and its district named, which the
 * home page shows) by the area's own name. The older home page's forms of a followed city (the
 * city table's WeatherCity, the drawer's AttentionCityWeatherEntity) are turned into the stored
 * followed city and back.
 */
public class AttentionCityConverter {
    public static AttentionCityEntity toAttentionCity(SearchCityResponseEntity entity) {
        // The name is the district when there is one, else the show name; the district is then set
        // to the raw value again, so a city with an empty district is named by its show name while
        // its district stays empty.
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

    /** The followed city of a city page: the stored one, else one made from the city's row. */
    public static AttentionCityEntity toAttentionCity(WeatherCity weatherCity) {
        // A stored city is returned as stored, not rebuilt from the row, so its name, type and
        // flags win over the row's.
        AttentionCityEntity city = AttentionCityHelper.queryAttentionCityByAreaCode(weatherCity.getAreaCode());
        if (city == null) {
            city = byHand(weatherCity.getAreaCode(), weatherCity.getDistrict(), weatherCity.cityType);
            city.setCity(weatherCity.getCity());
            city.setParentAreaCode(weatherCity.parentAreaCode);
            city.setIsPosition(weatherCity.getIsPositioning());
        }
        // Runs in both cases: the row's detail address always replaces the one on the returned
        // city.
        city.setDetailAddress(weatherCity.getDetailAddress());
        return city;
    }

    public static WeatherCity toWeatherCity(AttentionCityEntity city) {
        WeatherCity weatherCity = new WeatherCity();
        weatherCity.areaCode = city.getAreaCode();
        weatherCity.parentAreaCode = city.getParentAreaCode();
        weatherCity.city = city.getCity();
        // An empty district falls back to the city name; for example, a searched city whose
        // district was empty gets its show name here.
        weatherCity.district = TextUtils.isEmpty(city.getDistrict()) ? city.getCityName() : city.getDistrict();
        weatherCity.cityType = city.cityType;
        weatherCity.isSelected = 1;
        weatherCity.isPositioning = city.getIsPosition();
        weatherCity.detailAddress = city.getDetailAddress();
        return weatherCity;
    }

    public static AttentionCityWeatherEntity toCityWeather(AttentionCityEntity city) {
        // The area code must be a decimal number that fits in a long: "1234" becomes 1234L, while
        // a null or non-numeric code makes parseLong throw NumberFormatException.
        AttentionCityWeatherEntity entity = new AttentionCityWeatherEntity(Long.parseLong(city.getAreaCode()),
                city.getCityName(), city.getIsPosition(), city.getAttentionTime());
        entity.setSkyCondition(city.getSkyCondition());
        return entity;
    }

    /** The drawer's list: each stored followed city with the weather the older home page got. */
    public static List<AttentionCityEntity> toAttentionCities(List<AttentionCityWeatherModel> models) {
        List<AttentionCityEntity> cities = new ArrayList<>();
        for (AttentionCityWeatherModel model : models) {
            AttentionCityWeatherEntity weather = model.getAttentionCityWeatherEntity();
            // Entries with no weather or no area code are dropped, so the result can be shorter
            // than models; the remaining entries keep their order.
            if (weather == null || weather.getAreaCode() == null) {
                continue;
            }
            // The Long area code is turned back into text for the lookup, so 1234L becomes "1234".
            AttentionCityEntity city = AttentionCityHelper.queryAttentionCityByAreaCode(String.valueOf(weather.getAreaCode()));
            if (city == null) {
                // A city missing from storage gets type 0 and the located mark from its weather
                // entry.
                city = byHand(String.valueOf(weather.getAreaCode()), weather.getCityName(), 0);
                city.setIsPosition(weather.getIsPosition());
            }
            // The weather is copied onto the returned city in both cases, whether it was stored or
            // built.
            city.setSkyCondition(weather.getSkyCondition());
            city.setLowestTemperature(weather.getLowestTemperature());
            city.setHighestTemperature(weather.getHighestTemperature());
            cities.add(city);
        }
        return cities;
    }
}
