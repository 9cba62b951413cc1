/*
 * Data shown by the app widget: current temperature, sky code, aqi, description, sunrise and
 * sunset, and a list of daily forecasts. Its getters turn these into text and drawable ids through
 * AirQualityColors and DateFormatUtils2. Daily values are reached by index through
 * getDayDetailBean, which substitutes an empty day when the list is missing or too short. Those
 * getters therefore return blanks or defaults instead of failing.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.text.TextUtils;

import java.util.List;

import unnamed.AirQualityColors;
import unnamed.DateFormatUtils2;
import unnamed.LocationInfoUtils;
import unnamed.SpHelper;

public class AppWidgetShowBean {
    public double temperature;
    public String skycon;
    public double aqi;
    public String description;
    public List<DayDetailBean> dayDetailBeanList;
    public SunRiseSet astro;

    private DayDetailBean getDayDetailBean(int index) {
        // Returns a new empty DayDetailBean when the list is null or the index is past its end, so
        // callers can read fields without null checks. A negative index is not caught here and
        // reaches List.get.
        if (dayDetailBeanList != null && index < dayDetailBeanList.size()) {
            return dayDetailBeanList.get(index);
        }
        return new DayDetailBean();
    }

    /**
     * 获取aqi 颜色的res
     */
    public int getAirQualityResId() {
        return AirQualityColors.getAqiResId(aqi);
    }

    /**
     * 获取当前显示的位置信息
     */
    public String getCurrentShowLocation() {
        return LocationInfoUtils.getShowCity();
    }

    /**
     * 获取今天天气图标的res
     */
    public int getTodaySkyIconRes() {
        boolean isDaytime = AirQualityColors.isDaytime(astro);
        // Daytime is decided from astro, and then the second entry of the returned icon array is
        // used.
        return AirQualityColors.getSkyIconResIds(skycon, isDaytime)[1];
    }

    /**
     * 获取天气的名字 如晴天，阴转晴
     */
    public String getTodayWeather() {
        return AirQualityColors.getWeatherDesc(skycon);
    }

    /**
     * aqi 数值文本
     */
    public String getTodayAqi() {
        return AirQualityColors.formatAqi(aqi);
    }

    /**
     * aqi描述
     */
    public String getDescByAqi() {
        return AirQualityColors.getAqiDesc(aqi);
    }

    /**
     * 根据索引获取当天的日期
     */
    public String getCurrentDate(int index) {
        DayDetailBean dayDetailBean = getDayDetailBean(index);
        return dayDetailBean.date;
    }

    /**
     * 是否有天气日期相关字段
     */
    public boolean isHasFutureWeatherDate() {
        return dayDetailBeanList != null && dayDetailBeanList.size() >= 4;
    }

    public boolean isHasLocation() {
        // A location counts as present only when both stored coordinates are non-empty.
        return !TextUtils.isEmpty(SpHelper.getLatitude()) && !TextUtils.isEmpty(SpHelper.getLongitude());
    }

    public String getSecondDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(1);
        // A missing date, including one from the empty fallback day, gives an empty string.
        // Otherwise the date must parse as a long, or Long.parseLong throws NumberFormatException.
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        long dateLong = Long.parseLong(dayDetailBean.date);
        return DateFormatUtils2.formatDate(dateLong);
    }

    /**
     * Uses the same parse and fallback as getSecondDate, for index 2.
     */
    public String getThirdDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(2);
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        long dateLong = Long.parseLong(dayDetailBean.date);
        return DateFormatUtils2.formatDate(dateLong);
    }

    public String getFourDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(3);
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        long dateLong = Long.parseLong(dayDetailBean.date);
        return DateFormatUtils2.formatDate(dateLong);
    }

    /**
     * Index 4 is the fifth entry; with only four days in the list it falls back to the empty day
     * and returns an empty string.
     */
    public String getFiveDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(4);
        if (TextUtils.isEmpty(dayDetailBean.date)) {
            return "";
        }
        long dateLong = Long.parseLong(dayDetailBean.date);
        return DateFormatUtils2.formatDate(dateLong);
    }

    /**
     * 根据索引获取未来天气天气图标
     */
    public int getFutureSkySmallRes(int index) {
        DayDetailBean dayDetailBean = getDayDetailBean(index);
        // Passes false for daytime and takes the third entry of the icon array.
        int[] skyIconResIds = AirQualityColors.getSkyIconResIds(dayDetailBean.skyConValueOfDay, false);
        return skyIconResIds[2];
    }

    /**
     * 根据索引获取温度
     */
    public String getFutureTemperatureDu(int index) {
        String result = "";
        DayDetailBean dayDetailBean = getDayDetailBean(index);
        // For example, a minimum of 12 and a maximum of 20 give "12~20°", and the empty fallback
        // day gives "0~0°".
        result = dayDetailBean.temperatureMin + "~" + dayDetailBean.temperatureMax + "°";
        return result;
    }

    public static class DayDetailBean {
        /**
         * The date getters parse the string date, not this field.
         */
        public long dateLong; //日期long
        public String date; //日期字符串
        public SunRiseSet astroDays; //日出日落时间详情
        public String skyConValue; //天气
        public String skyConValueOfDay; //白天天气
        public String skyConValueOfNight; //黑夜天气
        public String skyConDesc; //天气描述
        public String skyConDescOfDay; //白天天气描述
        public String skyConDescOfNight; //黑夜天气描述
        public int temperatureMin; //最低温度
        public int temperatureMax;//最高温度
        public double temperatureAvg;
    }
}
