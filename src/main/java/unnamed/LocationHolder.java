/*
 * One shared object that holds the located city entity and the coordinates as strings. The
 * coordinates are written separately from the city, by LocationHelper's system listener, so they
 * can come from a different fix than the city. The name getters turn a missing city or a missing
 * field into "", while getParentAreaCode and the coordinate getters return null.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * The current location in memory: the located city and its coordinates. Its names and area code
 * are "" before a city is located; the located city's entry names no province, so that is "".
 */
public class LocationHolder {
    private static final LocationHolder INSTANCE = new LocationHolder();
    private AttentionCityEntity mLocationCity;
    private String mLatitude;
    private String mLongitude;

    public static LocationHolder getInstance() {
        return INSTANCE;
    }

    /** Forgets the held position, so that the next fix is the one reported. */
    public static void refresh() {
        INSTANCE.mLatitude = null;
        INSTANCE.mLongitude = null;
    }

    /**
     * Replacing the city does not touch the coordinates.
     */
    public void setLocationCity(AttentionCityEntity locationCity) {
        this.mLocationCity = locationCity;
    }

    /** The parent area code of the located city, null before a city is located. */
    public String getParentAreaCode() {
        return mLocationCity == null ? null : mLocationCity.getParentAreaCode();
    }

    public void setLatitude(String latitude) {
        this.mLatitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.mLongitude = longitude;
    }

    /** The held position, null before a fix. */
    public String getLatitude() {
        return mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        // A null city or a null name both give "", so callers can concatenate the result without
        // null checks.
        return mLocationCity == null || mLocationCity.getCity() == null ? "" : mLocationCity.getCity();
    }

    public String getDistrict() {
        return mLocationCity == null || mLocationCity.getDistrict() == null ? "" : mLocationCity.getDistrict();
    }

    public String getAreaCode() {
        return mLocationCity == null || mLocationCity.getAreaCode() == null ? "" : mLocationCity.getAreaCode();
    }
}
