/*
 * Models a multi-day forecast for one area code as a list of day entries held in public fields.
 * Each DaysEntity exposes display helpers that read its nested sky, temperature, astronomy, air,
 * humidity, wind, visibility and pressure objects and return a fallback such as an empty string,
 * "--", "~" or 0 when the nested object is missing. Icons and text come from AirQualityColors,
 * DateUtils and AirValueConverter, and the day or night choice for icons is derived from the
 * sunrise and sunset values.
 */
package com.pelvivel.jk.weather.main.bean;

import android.text.TextUtils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.bean.SunRise;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.bean.SunSet;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.AirQualityColors;
import unnamed.DateUtils;
import unnamed.AirValueConverter;
import unnamed.MultiItemEntity;

public class Days16Bean implements Serializable {

    public String areaCode;
    public List<DaysEntity> days;

    /**
     * One forecast day; entries are equal when their date strings are equal, so collections treat
     * two copies of the same date as one day.
     */
    public static class DaysEntity implements MultiItemEntity,Serializable {
        //默认白天
        public boolean isNight = false;

        public AstroEntity astro;
        public ComfortEntity comfort;
        public String date;
        public String dateInfo;
        public SkyConEntity skyCon;
        public TemperatureEntity temperature;
        public UltravioletEntity ultraviolet;
        public AqiEntity aqi;
        public HumidityEntity humidity;
        public WindEntity wind;
        public VisibilityEntity visibility;
        public PressureEntity pressure;
        /**
         * Shared by all instances; it prints whole numbers, e.g. 20.6 as "21" and 12.4 as "12".
         */
        public static DecimalFormat format = new DecimalFormat("#0");

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj != null && obj.getClass() == DaysEntity.class && Objects.equals(this.date, ((DaysEntity) obj).date));
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.date);
        }

        /**
         * Builds a fresh SunRiseSet on each call, filling both times through the formatting
         * getters, so either may be "~".
         */
        public SunRiseSet assembleSunRiseBean(){
            SunRiseSet sunRiseSet = new SunRiseSet();
            SunRise sunRise = new SunRise();
            String sunRiseTime = getSunRiseTime();
            sunRise.time = sunRiseTime;
            sunRiseSet.sunrise = sunRise;
            SunSet sunSet = new SunSet();
            String sunSetTime = getSunSetTime();
            sunSet.time = sunSetTime;
            sunRiseSet.sunset = sunSet;
            return sunRiseSet;
        }

        public String getDayDesc(){
            if (skyCon == null){
                return "";
            }
            return skyCon.descOfDay;
        }

        public String getValue(){
            if (skyCon == null){
                return "";
            }
            return skyCon.value;
        }


        public String getSkyconDesc(){
            if (skyCon == null){
                return "";
            }

            // With both halves present, identical values collapse, e.g. day 晴 and night 晴 give 晴,
            // while 晴 and 多云 give 晴转多云; if either half is empty the overall desc is used.
            if (!TextUtils.isEmpty(skyCon.descOfDay) && !TextUtils.isEmpty(skyCon.descOfNight)){
                if (skyCon.descOfDay.equals(skyCon.descOfNight)){
                    return skyCon.descOfDay;
                }
                return skyCon.descOfDay + "转" + skyCon.descOfNight;
            }

            return skyCon.desc;
        }

        public String getDayValue(){
            if (skyCon == null){
                return "";
            }
            // Falls back to the overall value when the daytime one is empty, as getSkyconEName
            // also does.
            if (TextUtils.isEmpty(skyCon.valueOfDay)){
                return skyCon.value;
            }
            return skyCon.valueOfDay;
        }
        public String getNightValue(){
            if (skyCon == null){
                return "";
            }
            return skyCon.valueOfNight;
        }

        public String getNightDesc(){
            if (skyCon == null){
                return "";
            }
            return skyCon.descOfNight;
        }

        /**
         * 今天日出时间
         * @return
         */
        public String getSunRiseTime(){
            try {
                if (astro == null)
                    return  "~";
                // The sunrise string is read as epoch milliseconds; a null or non-numeric string
                // throws inside the try and yields "~".
                long longStr = Long.parseLong(astro.sunrise);
                Date sunRiseDate = new Date(longStr);
                String time = DateUtils.formatHourMinute(sunRiseDate);
                return time;
            }catch (Exception e){
                //type error and null astro
            }
            return "~";
        }

        /**
         * 今天日落时间
         * @return
         */
        public String getSunSetTime(){
            try {
                if (astro == null){
                    return  "~";
                }
                // Same parsing as getSunRiseTime: any failure to parse or format falls through to
                // "~".
                long longStr = Long.parseLong(astro.sunset);
                Date sunSetDate = new Date(longStr);
                String time = DateUtils.formatHourMinute(sunSetDate);
                return time;

            }catch (Exception e){
                //type error and null astro
            }
            return "~";
        }

        /**
         * 天气温度区间
         * @return String
         */
        public String getTemperRang(){
            if (temperature == null){
                return "";
            }

            // Prints the raw floats, e.g. min 12.0 and max 20.5 give "12.0~20.5" followed by the
            // degree string resource.
            String tempStr = temperature.getMin() +
                    "~" + temperature.getMax() +
                    MainApp.getContext().getResources().getString(R.string.du);

            return tempStr;
        }

        public String getMmddDate(){
            return DateUtils.formatMonthDay(getCurDate());
        }

        /**
         * round
         * @return int
         */
        public int getMaxTemper(){
            if (temperature == null){
                return 0;
            }
            // Math.round on a float rounds half up, e.g. 20.5 becomes 21 and -3.5 becomes -3.
            return Math.round(temperature.getMax());
        }

        public String getMaxTemperStr(){
            if (temperature == null){
                return "";
            }
            return temperature.getMax() + MainApp.getContext().getResources().getString(R.string.du);
        }

        /**
         * round
         * @return int
         */
        public int getMinTemper(){
            if (temperature == null){
                return 0;
            }
            return Math.round(temperature.getMin());
        }

        public String getMinTemperStr(){
            if (temperature == null){
                return "";
            }
            return temperature.getMin() + MainApp.getContext().getResources().getString(R.string.du);
        }

        public String getTemperature(){
            if (temperature == null){
                return "";
            }
            // Concatenation prints the float as is, e.g. 18.0 gives "18.0".
            return temperature.getAvg() + "";
        }

        public Date getCurDate(){
            // An empty or null date string resolves to the current time instead of failing.
            if (TextUtils.isEmpty(date)){
                return new Date();
            }
            return DateUtils.parseDate(date);
        }

        public String getUltraviolet() {
            if (ultraviolet == null){
                return "无";
            }
            return ultraviolet.desc;
        }

        public double getAqi() {
            if (aqi == null || aqi.avg == null) {
                // A missing aqi block reads as 0, the same as a real zero reading.
                return 0;
            }
            return aqi.avg.chn;
        }

        public String getAqiDesc() {
            if (aqi == null || aqi.avg == null) {
                return "";
            }
            return AirQualityColors.getAqiLevelDesc(aqi.avg.chn);
        }
        public String getVisibleDistance() {
            if (visibility == null) {
                return "--";
            }
            // Values under 1 switch to metres, e.g. 0.5 is passed to formatDecimal as 500.0 and
            // suffixed 米; 1 and above print unchanged with 公里, e.g. 3.0公里.
            if (visibility.avg < 1) {
                return AirValueConverter.formatDecimal(visibility.avg * 1000) + "米";
            }
            return visibility.avg + "公里";
        }
        public double getHumidity() {
            if (humidity == null) {
                return 0;
            }
            return humidity.avg;
        }
        public String getHumidityPercent() {
            if (humidity == null) {
                return "--";
            }
            // The percent pattern multiplies by 100, so a fraction 0.65 prints "65%" while 65
            // would print "6500%".
            DecimalFormat decimalFormat = new DecimalFormat("0%");
            return decimalFormat.format(humidity.avg);
        }

        public String getWindScope() {
            if (wind == null) {
                return "--";
            }
            return wind.speedOfDesc;
        }
        public String getWindDirection() {
            if (wind == null) {
                return "--";
            }
            return wind.directionOfDesc;
        }

        public String getPressure() {
            if (pressure == null) {
                return "--";
            }
            // Divides by 100 and truncates toward zero, e.g. 101325 becomes 1013.
            int mbar = (int) (pressure.avg / 100);
            return mbar + " hPa";
        }

        /**
         * 判断当前date是否在今天之前
         * @return
         */
        public boolean isBeforeToday()
        {

            // Today is obtained by parsing the current date string with DATE_PATTERN; the entry
            // counts as earlier only if its instant precedes that parsed value, so an empty date,
            // which becomes now, gives false.
            Date todayDate =
                    DateUtils.stringToDate(DateUtils.getCurrentDateStr(),DateUtils.DATE_PATTERN);

            Date curDate = getCurDate();
            if (todayDate != null && curDate != null) {
                return
                        curDate.before(todayDate);
            }

            return false;
        }

        /**
         * 当前date是否是今天
         * @return
         */
        public boolean isToday()
        {

            Date todayDate =
                    getCurDate();

            // Checks the raw field for null but not emptiness, so an empty date, which getCurDate
            // turns into now, counts as today, while a null date gives false.
            if (date != null && todayDate != null) {
                return
                        DateUtils.isSameDay(todayDate,new Date());
            }

            return false;
        }

        public boolean isNight() {
            // Without an astro block both times are passed as "0".
            String s = "0";
            if (astro != null) {
                s = astro.sunrise;
            }
            String str2 = "0";
            if (astro != null) {
                str2 = astro.sunset;
            }
            boolean isNight = AirQualityColors.isNight(s, str2);
            return isNight;
        }

        public int getNightWeatherIcon() {
            if (skyCon == null) {
                return 0;
            }
            // Asks for the night variant of the night sky value; element 2 of the returned array
            // is the icon used here and by the day and today getters.
            int icon = AirQualityColors.getWeatherIcons(skyCon.valueOfNight, true)[2];
            return icon;
        }
        public int getDayWeatherIcon() {
            if (skyCon == null) {
                return 0;
            }
            int icon = AirQualityColors.getWeatherIcons(skyCon.valueOfDay, false)[2];
            return icon;
        }

        /**
         * 获取‘今天’白天、晚上 对应的天气 icon
         * @return
         */
        public int getWeatherIcon() {
            if (skyCon == null) {
                return 0;
            }
            // Uses the daytime sky value but picks the variant from isNight, so the same entry can
            // show a night icon depending on its sunrise and sunset.
            int icon = AirQualityColors.getWeatherIcons(skyCon.valueOfDay, isNight())[2];
            return icon;
        }
        /**
         * 获取大图icon(动图)
         * @return
         */
        public int getDayWeatherBigIcon(){
            if (skyCon == null) {
                return 0;
            }
            // Reads element 1 of the icon array rather than element 2.
            int icon = AirQualityColors.getWeatherIcons(skyCon.valueOfDay, isNight())[1];
            return icon;
        }

        /**
         * 获取体感舒适描述
         * @return
         */
        public String getWeatherTips() {
            if (comfort == null) {
                return "";
            }
            return comfort.content;
        }

        /**
         * 天气大区间
         * @return String
         */
        public String getTemperatureScope() {
            if (temperature == null) {
                return "~";
            }
            StringBuilder sb = new StringBuilder();
            // Both ends go through the shared whole-number format, e.g. 12.4 and 20.6 give
            // "12-21°".
            sb.append(format.format(temperature.getMin()));
            sb.append("-");
            sb.append(format.format(temperature.getMax()));
            sb.append("°");
            return sb.toString();
        }

        /**
         * 获得天气的英文值
         * @return
         */
        public String getSkyconEName() {
            if (skyCon == null) {
                return "";
            }
            if (TextUtils.isEmpty(skyCon.valueOfDay)) {
                return skyCon.value;
            } else {
                return skyCon.valueOfDay;
            }
        }
        /**
         * This field, skyconEName and skyconIcon are not assigned in this class; unless set from
         * outside, the getters return the empty string and -1.
         */
        public String skyconCName = "";
        public String getSkyconCName() {
            return skyconCName;
        }
        public String skyconEName = "";
        public int skyconIcon = -1;
        public int getWeatheIcon() {
            return skyconIcon;
        }

        @Override
        public int getItemType() {
            // Every day entry reports item type 0.
            return 0;
        }

        public static class ComfortEntity implements Serializable{
            public String content;
            public String desc;
            public int index;
        }

        public static class UltravioletEntity implements Serializable {
            public String desc;
            public int index;
        }

        public static class VisibilityEntity implements Serializable{
            public double avg;
            //最大能见度
            public double max;
            //最小能见度
            public double min;
        }

        public static class PressureEntity implements Serializable{
            public double avg;
            //最大
            public double max;
            //最小
            public double min;
        }

        public static class AstroEntity implements Serializable{
            public String sunrise;
            public String sunset;
        }

        public static class SkyConEntity implements Serializable {
            public String desc;
            public String descOfDay;
            public String descOfNight;
            public String value;
            public String valueOfDay;
            public String valueOfNight;
        }

        public static class TemperatureEntity implements Serializable {
            public float min;
            public float max;
            public float avg;

            public float getMin() {
                return min;
            }

            public float getMax() {
                return max;
            }

            public float getAvg() {
                return avg;
            }
        }

        public static class AqiEntity implements Serializable {
            /**
             * Daily average reading; of its values only chn is read by the getters above.
             */
            public AqiValueEntity avg;
        }

        public static class AqiValueEntity implements Serializable {
            public double chn;
            public String aqiProposal;
            public double usa;
        }

        public static class HumidityEntity implements Serializable {
            public double avg;
        }

        public static class WindEntity implements Serializable {
            public String speedOfDesc;
            public String directionOfDesc;
        }
    }
}
