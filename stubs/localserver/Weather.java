/*
 * Part of the local server that stands in for the app's servers (see LocalServer): the weather of
 * an area, worked out from its latitude, the date and the hour, the same for the same day.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Calendar;

import javax.imageio.ImageIO;

final class Weather {
    private Weather() {
    }

    /** A section of an area's weather by its name, or null for a name the server has not. */
    static JsonElement section(LocalServer.Area area, String type) {
        switch (type) {
            case "sixteenDay":
                return days16(area);
            case "seventyTwoHours":
                return hours(area, 72);
            case "threeHundredSixtyHours":
                return hours(area, 360);
            case "alertInfo":
                return alerts(area);
            case "living":
                return living(area);
            case "realTime":
                return realTime(area);
            case "healthAdvice":
                return healthAdvice(area);
            case "aqiPosition":
                return aqiPosition(area);
            default:
                return null;
        }
    }

    /** The day's mean temperature: warmer to the south and in summer. */
    static double meanTemperature(LocalServer.Area area, Calendar day) {
        double season = Math.cos(2 * Math.PI * (day.get(Calendar.DAY_OF_YEAR) - 200) / 365.0);
        return Math.round((27 - (area.lat - 22) * 0.6 - (1 - season) * (6 + (area.lat - 22) * 0.3)) * 10) / 10.0;
    }

    /** The sky of a day, an index into LocalServer.SKYCONS, varying by area and date. */
    static int sky(LocalServer.Area area, Calendar day) {
        int seed = Integer.parseInt(area.code) / 7 + day.get(Calendar.DAY_OF_YEAR) * 3 + day.get(Calendar.YEAR);
        return Math.floorMod(seed, LocalServer.SKYCONS.length);
    }

    static boolean rainy(int sky) {
        return LocalServer.SKYCONS[sky].contains("RAIN");
    }

    static double aqi(LocalServer.Area area, Calendar day) {
        return 30 + Math.floorMod(Integer.parseInt(area.code) + day.get(Calendar.DAY_OF_YEAR) * 17, 120);
    }

    private static Calendar day(int offset) {
        Calendar day = Routes.today();
        day.add(Calendar.DAY_OF_YEAR, offset);
        return day;
    }

    private static long at(Calendar day, int hour, int minute) {
        Calendar time = (Calendar) day.clone();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        return time.getTimeInMillis();
    }

    /** Sunrise later and sunset earlier in winter, both as epoch milliseconds. */
    private static long[] sun(Calendar day) {
        int shift = (int) Math.round(45 * Math.cos(2 * Math.PI * (day.get(Calendar.DAY_OF_YEAR) - 172) / 365.0));
        return new long[]{at(day, 6, 0) - shift * 60_000L, at(day, 18, 30) + shift * 60_000L};
    }

    private static JsonObject days16(LocalServer.Area area) {
        JsonArray days = new JsonArray();
        String[] weekdays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        for (int offset = -1; offset < 15; offset++) {
            Calendar day = day(offset);
            double mean = meanTemperature(area, day);
            int sky = sky(area, day);
            int nightSky = sky(area, day(offset + 1));
            JsonObject entity = new JsonObject();
            entity.addProperty("date", LocalServer.format("yyyy-MM-dd", day));
            entity.addProperty("dateInfo", weekdays[day.get(Calendar.DAY_OF_WEEK) - 1]);
            long[] sun = sun(day);
            JsonObject astro = new JsonObject();
            astro.addProperty("sunrise", String.valueOf(sun[0]));
            astro.addProperty("sunset", String.valueOf(sun[1]));
            entity.add("astro", astro);
            JsonObject skyCon = new JsonObject();
            skyCon.addProperty("value", LocalServer.SKYCONS[sky]);
            skyCon.addProperty("valueOfDay", LocalServer.SKYCONS[sky]);
            skyCon.addProperty("valueOfNight", LocalServer.SKYCONS[nightSky].replace("_DAY", "_NIGHT"));
            skyCon.addProperty("desc", LocalServer.SKYCON_DESCS[sky]);
            skyCon.addProperty("descOfDay", LocalServer.SKYCON_DESCS[sky]);
            skyCon.addProperty("descOfNight", LocalServer.SKYCON_DESCS[nightSky]);
            entity.add("skyCon", skyCon);
            JsonObject temperature = new JsonObject();
            temperature.addProperty("min", Math.round(mean - 4));
            temperature.addProperty("max", Math.round(mean + 4));
            temperature.addProperty("avg", mean);
            entity.add("temperature", temperature);
            JsonObject aqi = new JsonObject();
            JsonObject avg = new JsonObject();
            avg.addProperty("chn", aqi(area, day));
            avg.addProperty("usa", aqi(area, day) + 10);
            avg.addProperty("aqiProposal", aqi(area, day) <= 50 ? "空气很好，适合外出" : aqi(area, day) <= 100 ? "空气尚可，敏感人群少外出" : "空气较差，减少外出");
            aqi.add("avg", avg);
            entity.add("aqi", aqi);
            JsonObject humidity = new JsonObject();
            humidity.addProperty("avg", rainy(sky) ? 0.85 : 0.45 + sky * 0.05);
            entity.add("humidity", humidity);
            JsonObject wind = new JsonObject();
            wind.addProperty("speedOfDesc", (2 + sky % 3) + "级");
            wind.addProperty("directionOfDesc", LocalServer.WIND_DIRECTIONS[Math.floorMod(sky + offset, 8)]);
            entity.add("wind", wind);
            JsonObject comfort = new JsonObject();
            comfort.addProperty("index", mean > 26 ? 2 : mean < 10 ? 8 : 5);
            comfort.addProperty("desc", mean > 26 ? "热" : mean < 10 ? "冷" : "舒适");
            comfort.addProperty("content", mean > 26 ? "天气炎热，注意防暑" : mean < 10 ? "天气寒冷，注意保暖" : "温度适宜，体感舒适");
            entity.add("comfort", comfort);
            JsonObject ultraviolet = new JsonObject();
            ultraviolet.addProperty("index", sky == 0 ? 4 : 1);
            ultraviolet.addProperty("desc", sky == 0 ? "强" : "弱");
            entity.add("ultraviolet", ultraviolet);
            JsonObject visibility = new JsonObject();
            visibility.addProperty("avg", LocalServer.SKYCONS[sky].contains("HAZE") ? 0.8 : 15.0);
            entity.add("visibility", visibility);
            JsonObject pressure = new JsonObject();
            pressure.addProperty("avg", 101325 - sky * 300);
            entity.add("pressure", pressure);
            days.add(entity);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("areaCode", area.code);
        bean.add("days", days);
        return bean;
    }

    /** The temperature of an hour: lowest at 5 o'clock, highest at 14. */
    static double hourTemperature(LocalServer.Area area, Calendar time) {
        double mean = meanTemperature(area, time);
        return Math.round((mean + 4 * Math.cos(2 * Math.PI * (time.get(Calendar.HOUR_OF_DAY) - 14) / 24.0)) * 10) / 10.0;
    }

    private static JsonObject hours(LocalServer.Area area, int count) {
        JsonArray hours = new JsonArray();
        Calendar time = LocalServer.now();
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        time.add(Calendar.HOUR_OF_DAY, -1);
        for (int i = 0; i < count; i++) {
            int sky = sky(area, time);
            JsonObject hour = new JsonObject();
            hour.addProperty("date", LocalServer.format("yyyy-MM-dd HH:mm", time));
            hour.addProperty("skycon", LocalServer.SKYCONS[sky]);
            hour.addProperty("skyconDesc", LocalServer.SKYCON_DESCS[sky]);
            hour.addProperty("temperature", hourTemperature(area, time));
            hour.addProperty("windSpeed", (2 + sky % 3) + "级");
            hour.addProperty("windDirection", LocalServer.WIND_DIRECTIONS[sky]);
            JsonObject aqi = new JsonObject();
            JsonObject value = new JsonObject();
            value.addProperty("chn", aqi(area, time));
            aqi.add("value", value);
            hour.add("aqi", aqi);
            hours.add(hour);
            time.add(Calendar.HOUR_OF_DAY, 1);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("areaCode", area.code);
        bean.add("hours", hours);
        return bean;
    }

    /** A rainstorm alert on a rainy day; none otherwise. */
    private static JsonArray alerts(LocalServer.Area area) {
        JsonArray alerts = new JsonArray();
        Calendar today = Routes.today();
        int sky = sky(area, today);
        if (rainy(sky)) {
            String level = "MODERATE_RAIN".equals(LocalServer.SKYCONS[sky]) ? "黄色" : "蓝色";
            JsonObject alert = new JsonObject();
            alert.addProperty("areaCode", area.code);
            alert.addProperty("type", "暴雨");
            alert.addProperty("level", level);
            alert.addProperty("title", area.city + "气象台发布暴雨" + level + "预警");
            alert.addProperty("content", area.name() + "今天有" + LocalServer.SKYCON_DESCS[sky] + "，请注意防范。");
            alert.addProperty("publishTime", LocalServer.format("yyyy-MM-dd 06:00", today));
            alerts.add(alert);
        }
        return alerts;
    }

    private static JsonObject index(String type, String name, String brief, String details) {
        JsonObject index = new JsonObject();
        index.addProperty("type", type);
        index.addProperty("name", name);
        index.addProperty("brief", brief);
        index.addProperty("details", details);
        return index;
    }

    /** Today's four health advices of the air-quality page, from its AQI, temperature and sky. */
    private static JsonArray healthAdvice(LocalServer.Area area) {
        Calendar today = Routes.today();
        double aqi = aqi(area, today);
        double mean = meanTemperature(area, today);
        int sky = sky(area, today);
        JsonArray list = new JsonArray();
        list.add(index("ac", "空调开启", mean > 26 ? "较适宜" : mean < 10 ? "开启制热" : "不需要", mean > 26 ? "天气炎热，可开启空调降温" : mean < 10 ? "天气寒冷，可开启空调制热" : "温度适宜，无需开启空调"));
        list.add(index("morning_sport", "晨练", aqi <= 100 && !rainy(sky) ? "适宜" : "不宜", aqi <= 100 && !rainy(sky) ? "空气不错，适合晨练" : "空气或天气不佳，宜室内锻炼"));
        list.add(index("allergy", "过敏", aqi > 100 || mean > 20 ? "易发" : "不易发", aqi > 100 || mean > 20 ? "过敏人群外出注意防护" : "过敏风险较低"));
        list.add(index("air_pollution", "空气污染扩散条件", rainy(sky) || aqi <= 75 ? "较好" : "较差", rainy(sky) || aqi <= 75 ? "有利于污染物扩散" : "不利于污染物扩散，注意防护"));
        return list;
    }

    private static final String[] STATION_NAMES = {"监测站", "环保局", "体育中心", "公园", "中学", "开发区", "水厂"};

    /**
     * The monitoring stations near the area (four to seven, by its code) around its position, with
     * today's AQI of each (near the area's, varying by station and day) and its distance.
     */
    private static JsonObject aqiPosition(LocalServer.Area area) {
        Calendar today = Routes.today();
        double cityAqi = aqi(area, today);
        int code = Integer.parseInt(area.code);
        int count = 4 + Math.floorMod(code, 4);
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            double radius = 0.01 + 0.008 * i;
            double lat = Math.round((area.lat + radius * Math.sin(angle)) * 10000) / 10000.0;
            double lon = Math.round((area.lon + radius * Math.cos(angle)) * 10000) / 10000.0;
            double stationAqi = Math.max(10, cityAqi + Math.floorMod(code * 31 + i * 17 + today.get(Calendar.DAY_OF_YEAR), 41) - 20);
            double km = Math.hypot((lat - area.lat) * 111, (lon - area.lon) * 111 * Math.cos(Math.toRadians(area.lat)));
            JsonObject station = new JsonObject();
            station.addProperty("aqi", stationAqi);
            station.addProperty("station", area.name() + STATION_NAMES[i]);
            station.addProperty("position", area.province + area.city + area.district);
            station.addProperty("quality", stationAqi <= 50 ? "优" : stationAqi <= 100 ? "良" : stationAqi <= 150 ? "轻度污染" : stationAqi <= 200 ? "中度污染" : "重度污染");
            station.addProperty("distance", String.format(java.util.Locale.US, "%.1fkm", km));
            station.addProperty("lat", String.valueOf(lat));
            station.addProperty("lon", String.valueOf(lon));
            list.add(station);
        }
        JsonObject section = new JsonObject();
        section.addProperty("latitude", String.valueOf(area.lat));
        section.addProperty("longitude", String.valueOf(area.lon));
        section.add("list", list);
        return section;
    }

    /** The living indexes of today, from its temperature and sky. */
    private static JsonArray living(LocalServer.Area area) {
        Calendar today = Routes.today();
        double mean = meanTemperature(area, today);
        int sky = sky(area, today);
        JsonArray list = new JsonArray();
        list.add(index("dressing", "穿衣", mean > 26 ? "短袖" : mean > 15 ? "薄外套" : mean > 5 ? "毛衣" : "羽绒服",
                "今天平均气温" + mean + "°"));
        list.add(index("carWashing", "洗车", rainy(sky) ? "不宜" : "适宜", rainy(sky) ? "有雨，洗车后易被淋湿" : "天气较好，适合洗车"));
        list.add(index("ultraviolet", "紫外线", sky == 0 ? "强" : "弱", sky == 0 ? "外出请涂防晒霜" : "紫外线弱，无需特别防护"));
        list.add(index("coldRisk", "感冒", mean < 10 ? "易发" : "少发", mean < 10 ? "天冷注意保暖" : "感冒风险较低"));
        list.add(index("sport", "运动", rainy(sky) ? "较不宜" : "适宜", rainy(sky) ? "有雨，宜室内运动" : "适合户外运动"));
        list.add(index("airing", "晾晒", rainy(sky) ? "不宜" : mean > 15 ? "适宜" : "基本适宜", rainy(sky) ? "有雨，衣物宜室内晾干" : "天气不错，适合晾晒"));
        return list;
    }

    private static JsonObject realTime(LocalServer.Area area) {
        Calendar now = LocalServer.now();
        Calendar today = Routes.today();
        int sky = sky(area, today);
        double aqi = aqi(area, today);
        JsonObject bean = new JsonObject();
        bean.addProperty("skycon", LocalServer.SKYCONS[sky]);
        bean.addProperty("temperature", hourTemperature(area, now));
        bean.addProperty("humidity", rainy(sky) ? 0.88 : 0.5);
        bean.addProperty("apparentTemperature", hourTemperature(area, now) + (rainy(sky) ? -2 : 1));
        bean.addProperty("pressure", 101325 - sky * 300);
        bean.addProperty("visibility", LocalServer.SKYCONS[sky].contains("HAZE") ? 0.8 : 15.0);
        double mean = meanTemperature(area, today);
        bean.addProperty("remindContent", mean > 26 ? "天气炎热，注意防暑" : mean < 10 ? "天气寒冷，注意保暖" : "温度适宜，体感舒适");
        bean.addProperty("tempMax", Math.round(meanTemperature(area, today) + 4));
        bean.addProperty("tempMin", Math.round(meanTemperature(area, today) - 4));
        bean.addProperty("releaseTime", LocalServer.format("HH:00", now));
        JsonObject wind = new JsonObject();
        wind.addProperty("speed", 6 + sky * 2);
        wind.addProperty("direction", 45 * sky);
        bean.add("wind", wind);
        JsonObject air = new JsonObject();
        JsonObject aqiValue = new JsonObject();
        aqiValue.addProperty("chn", aqi);
        aqiValue.addProperty("usa", aqi + 10);
        air.add("aqi", aqiValue);
        air.addProperty("pm25", Math.round(aqi * 0.6));
        air.addProperty("pm10", Math.round(aqi * 0.9));
        air.addProperty("o3", 40 + sky * 5);
        air.addProperty("so2", 5 + sky);
        air.addProperty("no2", 20 + sky * 3);
        air.addProperty("co", 0.6);
        air.addProperty("proposal", aqi <= 50 ? "空气很好，适合外出" : aqi <= 100 ? "空气尚可，敏感人群少外出" : "空气较差，减少外出");
        bean.add("air_quality", air);
        JsonObject lifeIndex = new JsonObject();
        JsonObject ultraviolet = new JsonObject();
        ultraviolet.addProperty("index", sky == 0 ? 4 : 1);
        ultraviolet.addProperty("desc", sky == 0 ? "强" : "弱");
        lifeIndex.add("ultraviolet", ultraviolet);
        bean.add("life_index", lifeIndex);
        long[] sun = sun(today);
        JsonObject astro = new JsonObject();
        JsonObject sunrise = new JsonObject();
        sunrise.addProperty("time", LocalServer.format("HH:mm", at(sun[0])));
        JsonObject sunset = new JsonObject();
        sunset.addProperty("time", LocalServer.format("HH:mm", at(sun[1])));
        astro.add("sunrise", sunrise);
        astro.add("sunset", sunset);
        bean.add("astro", astro);
        // The temperature of this hour yesterday, for the "compared with yesterday" line.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        JsonObject previous = new JsonObject();
        previous.addProperty("date", String.valueOf(yesterday.getTimeInMillis()));
        previous.addProperty("temperature", hourTemperature(area, yesterday));
        bean.add("previous", previous);
        return bean;
    }

    private static Calendar at(long millis) {
        Calendar calendar = LocalServer.now();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** The rain of each minute of the next two hours near a location. */
    static JsonObject minutely(LocalServer.Area area) {
        Calendar now = LocalServer.now();
        int sky = sky(area, Routes.today());
        JsonArray values = new JsonArray();
        for (int minute = 0; minute < 120; minute++) {
            values.add(rainy(sky) ? Math.round((0.2 + 0.1 * Math.sin((minute + now.get(Calendar.MINUTE)) / 10.0)) * 100) / 100.0 : 0);
        }
        JsonObject bean = new JsonObject();
        bean.add("precipitation_2h", values);
        bean.addProperty("description", rainy(sky) ? area.name() + "未来两小时有" + LocalServer.SKYCON_DESCS[sky] : area.name() + "未来两小时不会下雨");
        bean.addProperty("weatherType", rainy(sky) ? "RAIN" : "");
        return bean;
    }

    static String speech(LocalServer.Area area) {
        Calendar today = Routes.today();
        int sky = sky(area, today);
        double mean = meanTemperature(area, today);
        return area.name() + "今天" + LocalServer.SKYCON_DESCS[sky] + "，气温" + Math.round(mean - 4) + "到" + Math.round(mean + 4) + "度。";
    }

    static final String RADAR_PATH = "/radar/";
    static final int RADAR_FRAMES = 25;

    /**
     * The rain radar near an area: a frame every five minutes over the next two hours, each a
     * picture (/radar/<area>-<yyyyMMddHHmm>.png) of the 4 by 6 degrees around it.
     */
    static JsonObject radarFrames(LocalServer.Area area) {
        Calendar time = LocalServer.now();
        time.set(Calendar.MINUTE, time.get(Calendar.MINUTE) / 5 * 5);
        JsonArray images = new JsonArray();
        for (int i = 0; i < RADAR_FRAMES; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("url", System.getProperty(LocalServer.KEY_SERVER_URL) + RADAR_PATH + area.code + "-"
                    + LocalServer.format("yyyyMMddHHmm", time) + ".png");
            image.addProperty("lat1", area.lat - 2);
            image.addProperty("lng1", area.lon - 3);
            image.addProperty("lat2", area.lat + 2);
            image.addProperty("lng2", area.lon + 3);
            images.add(image);
            time.add(Calendar.MINUTE, 5);
        }
        JsonObject bean = new JsonObject();
        bean.add("images", images);
        return bean;
    }

    /** A radar frame: a translucent blue patch where it rains that day, moving east frame by frame; null for an unknown area. */
    static byte[] radarImage(String path) throws IOException {
        String[] parts = path.substring(RADAR_PATH.length()).replace(".png", "").split("-");
        LocalServer.Area area = parts.length == 2 ? LocalServer.AREAS.get(parts[0]) : null;
        if (area == null || !parts[1].matches("\\d{12}")) {
            return null;
        }
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_ARGB);
        if (rainy(sky(area, Routes.today()))) {
            int offset = Integer.parseInt(parts[1].substring(10)) / 5 * 2;
            for (int y = 10; y < 30; y++) {
                for (int x = 0; x < 20; x++) {
                    image.setRGB((x + offset) % 60, y, 0x802F7FD8);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
