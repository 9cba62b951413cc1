/*
 * Singleton that answers which area code and city name to use. It tries, in order, the code set by
 * setAreaCode, then the area code saved by AppMmkvUtils, then the default followed city from the
 * database. The set values live only in memory, so after a restart the fallbacks apply until
 * setAreaCode is called again.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.utils.AppMmkvUtils;

/**
 * The city the weather is asked for and the tabs show: the one the home page shows last, else the
 * default city as saved with its weather, else the default followed city.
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
        if (!TextUtils.isEmpty(mAreaCode)) {
            return mAreaCode;
        }
        if (!TextUtils.isEmpty(AppMmkvUtils.getNotifyAreaCode())) {
            return AppMmkvUtils.getNotifyAreaCode();
        }
        // No default followed city gives "" rather than null.
        AttentionCityEntity city = AttentionCityHelper.selectDefaultedAttentionCity();
        return city == null ? "" : city.getAreaCode();
    }

    public String getCityName() {
        // The name follows the same order but keys on mAreaCode. A code that is set with no name
        // set gives "", even when a saved city exists.
        if (!TextUtils.isEmpty(mAreaCode)) {
            return mCityName == null ? "" : mCityName;
        }
        if (!TextUtils.isEmpty(AppMmkvUtils.getNotifyAreaCode())) {
            return AppMmkvUtils.getCity();
        }
        // The database is searched by the code getAreaCode resolves, so the name matches the code
        // it would return.
        AttentionCityEntity city = AttentionCityHelper.queryAttentionCityByAreaCode(getAreaCode());
        if (city == null) {
            return "";
        }
        // A city's district, when it has one, is shown instead of its city name.
        return TextUtils.isEmpty(city.getDistrict()) ? city.getCityName() : city.getDistrict();
    }

    /** The city code the statistics name the city by: its area code. */
    public String getCityCode() {
        return getAreaCode();
    }

    /** Which city the tabs show now (its area code): a row bound for it needs no second bind. */
    public String getCityKey() {
        return getAreaCode();
    }
}
