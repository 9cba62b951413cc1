/*
 * Plain fields with getters and setters, read by the drawer list and kept per followed city.
 * Identity is the area code alone, through equals and hashCode, while compareTo orders by the
 * location flag and then the follow time.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A city the user follows (a row of the attention_city table): its area code and names, whether it
 * is the located city (isPosition 1) and the default city (isDefault 1), how it was added
 * (insertFrom: 0 by location, 1 by hand) and where its default came from (defaultCityFrom: 1 set
 * by hand), and the short weather last shown for it. Sorted with the located city first, then by
 * the time it was followed.
 */
public class AttentionCityEntity implements Serializable, Comparable<AttentionCityEntity> {
    /**
     * A fixed id keeps earlier serialized copies readable after fields are added, as long as the
     * changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key of equals and hashCode; two entries whose code is null count as equal too.
     */
    public String areaCode;
    public String parentAreaCode;
    public String cityName;
    public String city;
    public String district;
    public String detailAddress;
    public int cityType;
    public int isPosition;
    public int isDefault;
    public int insertFrom;
    public int defaultCityFrom;
    /**
     * When the city was followed, as epoch milliseconds in text.
     */
    public String attentionTime;
    /**
     * These weather fields are kept as text; the adapter shows them only when weatherInfoYYYYMMDD
     * equals today.
     */
    public String skyCondition;
    public String lowestTemperature;
    public String highestTemperature;
    public String weatherDate;
    /**
     * Compared as exact text with the adapter's day string, so it must use the same yyyy-MM-dd
     * form.
     */
    public String weatherInfoYYYYMMDD;
    /**
     * Not stored: set while a located city's page is being rebuilt.
     */
    public transient boolean reset;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public boolean isPositionCity() {
        // Only the value 1 counts; any other number, not just 0, means not located.
        return isPosition == 1;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDefaultCity() {
        return isDefault == 1;
    }

    public int getInsertFrom() {
        return insertFrom;
    }

    public void setInsertFrom(int insertFrom) {
        this.insertFrom = insertFrom;
    }

    public int getDefaultCityFrom() {
        return defaultCityFrom;
    }

    public String getAttentionTime() {
        return attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public String getSkyCondition() {
        return skyCondition;
    }

    public String getLowestTemperature() {
        return lowestTemperature;
    }

    public String getHighestTemperature() {
        return highestTemperature;
    }

    public String getWeatherInfoYYYYMMDD() {
        return weatherInfoYYYYMMDD;
    }

    public void setSkyCondition(String skyCondition) {
        this.skyCondition = skyCondition;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public void setWeatherInfoYYYYMMDD(String weatherInfoYYYYMMDD) {
        this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    @Override
    public int compareTo(AttentionCityEntity other) {
        // Located first: this entry at 1 against another at 0 gives 0 - 1 = -1, so this entry
        // sorts before the other.
        if (isPosition != other.isPosition) {
            return other.isPosition - isPosition;
        }
        // An empty or null time counts as 0 and sorts before every real follow time; text that is
        // not a whole number makes parseLong throw.
        long mine = TextUtils.isEmpty(attentionTime) ? 0 : Long.parseLong(attentionTime);
        long theirs = TextUtils.isEmpty(other.attentionTime) ? 0 : Long.parseLong(other.attentionTime);
        // Long.compare avoids the overflow that subtracting two large times could cause: times
        // 1000 and 2000 give -1, so the older one comes first.
        return Long.compare(mine, theirs);
    }

    /**
     * Two entries are the same city when their area codes match.
     */
    @Override
    public boolean equals(Object obj) {
        // Every other field, isPosition included, is ignored, so a located entry and a hand-added
        // entry of the same area match in lists and sets.
        return this == obj || (obj instanceof AttentionCityEntity && TextUtils.equals(areaCode, ((AttentionCityEntity) obj).areaCode));
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal entries share a hash; a null code
        // hashes to 0.
        return areaCode == null ? 0 : areaCode.hashCode();
    }
}
