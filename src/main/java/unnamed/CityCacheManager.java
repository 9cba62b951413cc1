package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * The followed city the tabs show: the one the home page shows last, else the default followed
 * city.
 */
public class CityCacheManager {
    private static final CityCacheManager INSTANCE = new CityCacheManager();
    private String mAreaCode;
    private String mCityName;

    public static CityCacheManager getInstance() {
        return INSTANCE;
    }

    public void setAreaCode(String areaCode) {
        mAreaCode = areaCode;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public String getAreaCode() {
        if (TextUtils.isEmpty(mAreaCode)) {
            AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
            return city == null ? "" : city.getAreaCode();
        }
        return mAreaCode;
    }

    public String getCityName() {
        if (TextUtils.isEmpty(mCityName) || TextUtils.isEmpty(mAreaCode)) {
            AttentionCityEntity city = AttentionCityHelper.queryAttentionCityByAreaCode(getAreaCode());
            if (city != null) {
                return TextUtils.isEmpty(city.getDistrict()) ? city.getCityName() : city.getDistrict();
            }
        }
        return mCityName == null ? "" : mCityName;
    }

    /** The city code the statistics name the city by: its area code. */
    public String getCityCode() {
        return getAreaCode();
    }
}
