/*
 * Part of the local server that stands in for the app's servers (see LocalServer): the desk
 * pushes. The day's pushes for a city (their scenes, times and texts) and each push's content,
 * worked out from the area's weather (Weather), the date and the news item asked for.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DeskPush {
    private static final String[] TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满",
            "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    private static final double[] TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04,
            5.678, 21.37, 7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};
    private static final Pattern NEWS_URL = Pattern.compile("/news/(\\d+)/(\\d+)$");

    private DeskPush() {
    }

    /**
     * The day's pushes, by time: calendar, forecasts, weather now, news, temperature advice and
     * the weather video every day; rain and alert pushes on a rainy day of a known area; a solar-term
     * push on the day of a solar term.
     */
    static JsonObject config(Map<String, String> q) {
        LocalServer.Area area = LocalServer.AREAS.get(q.get("areaCode"));
        Calendar today = Routes.today();
        JsonArray pushes = new JsonArray();
        pushes.add(push("00:00", "YYW_RL_01", null));
        pushes.add(push("07:00", "YYW_TQ_01", null));
        if (area != null && Weather.rainy(Weather.sky(area, today))) {
            if (Weather.section(area, "alertInfo").getAsJsonArray().size() > 0) {
                pushes.add(push("07:30", "YYW_TQ_05", null));
            }
            pushes.add(push("08:00", "YYW_TQ_03", null));
        }
        String term = solarTerm(today);
        if (!term.isEmpty()) {
            JsonObject item = push("09:00", "YYW_JQ_01", null);
            item.addProperty("title", "今日" + term);
            item.addProperty("description", term + "到了，留意天气变化");
            item.addProperty("buttonPaper", "立即查看");
            pushes.add(item);
        }
        int day = today.get(Calendar.DAY_OF_YEAR);
        String news = System.getProperty(LocalServer.KEY_SERVER_URL) + "/news/2/";
        pushes.add(push("12:00", "YYW_RL_05", null));
        pushes.add(push("12:30", "YYW_ZX_01", news + (day % 10 + 1)));
        pushes.add(push("15:00", "YYW_RL_05", null));
        pushes.add(push("17:00", "YYW_TQ_06", null));
        pushes.add(push("18:30", "YYW_SP_02", null));
        pushes.add(push("19:00", "YYW_SP_01", null));
        pushes.add(push("20:30", "YYW_TQ_02", null));
        pushes.add(push("21:30", "YYW_ZX_01", news + ((day + 5) % 10 + 1)));
        return LocalServer.ok(pushes);
    }

    private static JsonObject push(String time, String scene, String url) {
        JsonObject item = new JsonObject();
        item.addProperty("triggerTime", time);
        item.addProperty("sceneNumber", scene);
        item.addProperty("showCloseButton", true);
        item.addProperty("url", url);
        return item;
    }

    /**
     * One push's content, under the name of the part asked for (requestKey): today, tomorrow,
     * minutely (null without rain), alert (null without one), temperature (as tempDescribe),
     * realTime, news (the item at url).
     */
    static JsonObject data(Map<String, String> q) {
        String key = q.get("requestKey") == null ? "" : q.get("requestKey");
        JsonObject data = new JsonObject();
        if ("news".equals(key)) {
            JsonObject news = news(q.get("url"));
            if (news == null) {
                return LocalServer.fail(LocalServer.BAD_REQUEST, "no news item at " + q.get("url"));
            }
            data.add("news", news);
            return LocalServer.ok(data);
        }
        LocalServer.Area area = LocalServer.AREAS.get(q.get("areaCode"));
        if (area == null) {
            return LocalServer.fail(LocalServer.UNKNOWN_AREA, "unknown area code: " + q.get("areaCode"));
        }
        JsonArray days = Weather.section(area, "sixteenDay").getAsJsonObject().getAsJsonArray("days");
        JsonObject today = days.get(1).getAsJsonObject();
        JsonObject tomorrow = days.get(2).getAsJsonObject();
        long endOfDay = Routes.today().getTimeInMillis() + 24 * 3600_000L;
        switch (key) {
            case "today":
                data.add("today", day(today, endOfDay));
                break;
            case "tomorrow":
                data.add("tomorrow", day(tomorrow, endOfDay));
                break;
            case "minutely":
                // A located city's rain is the rain at the device's position.
                JsonObject rain = Weather.minutely("1".equals(q.get("isPosition")) ? Routes.nearest(q) : area);
                if (!rain.get("weatherType").getAsString().isEmpty()) {
                    JsonObject minutely = new JsonObject();
                    minutely.addProperty("weatherType", "雨");
                    minutely.addProperty("description", rain.get("description").getAsString());
                    minutely.addProperty("deadline", System.currentTimeMillis() + 2 * 3600_000L);
                    data.add("minutely", minutely);
                }
                break;
            case "alert":
                JsonArray alerts = Weather.section(area, "alertInfo").getAsJsonArray();
                if (alerts.size() > 0) {
                    data.add("alert", alert(alerts.get(0).getAsJsonObject(), endOfDay));
                }
                break;
            case "temperature":
                data.add("tempDescribe", temperature(area, today, tomorrow, endOfDay));
                break;
            case "realTime":
                data.add("realTime", realTime(area));
                break;
            default:
                return LocalServer.fail(LocalServer.BAD_REQUEST, "unknown requestKey: " + key);
        }
        return LocalServer.ok(data);
    }

    private static String hourMinute(JsonElement epochMillis) {
        Calendar time = LocalServer.now();
        time.setTimeInMillis(Long.parseLong(epochMillis.getAsString()));
        return LocalServer.format("HH:mm", time);
    }

    private static JsonObject day(JsonObject entity, long deadline) {
        JsonObject temperature = entity.getAsJsonObject("temperature");
        JsonObject skyCon = entity.getAsJsonObject("skyCon");
        JsonObject astro = entity.getAsJsonObject("astro");
        JsonObject day = new JsonObject();
        day.addProperty("temperatureRange", temperature.get("min").getAsLong() + " - " + temperature.get("max").getAsLong() + "℃");
        day.addProperty("skyCon", skyCon.get("value").getAsString());
        day.addProperty("skyConName", skyCon.get("desc").getAsString());
        day.addProperty("sunrise", hourMinute(astro.get("sunrise")));
        day.addProperty("sunset", hourMinute(astro.get("sunset")));
        day.addProperty("deadline", deadline);
        return day;
    }

    private static JsonObject alert(JsonObject alert, long deadline) {
        String published = alert.get("publishTime").getAsString();
        Calendar time = LocalServer.now();
        time.set(Integer.parseInt(published.substring(0, 4)), Integer.parseInt(published.substring(5, 7)) - 1,
                Integer.parseInt(published.substring(8, 10)), Integer.parseInt(published.substring(11, 13)),
                Integer.parseInt(published.substring(14, 16)), 0);
        time.set(Calendar.MILLISECOND, 0);
        JsonObject warning = new JsonObject();
        warning.addProperty("id", alert.get("areaCode").getAsString() + "-" + published.substring(0, 10));
        warning.addProperty("title", alert.get("title").getAsString());
        warning.addProperty("type", alert.get("type").getAsString());
        warning.addProperty("level", alert.get("level").getAsString());
        warning.addProperty("pubDate", String.valueOf(time.getTimeInMillis()));
        warning.addProperty("deadline", deadline);
        return warning;
    }

    /** How tomorrow's highest temperature differs from today's, and what to wear for it. */
    private static JsonObject temperature(LocalServer.Area area, JsonObject today, JsonObject tomorrow, long deadline) {
        long difference = tomorrow.getAsJsonObject("temperature").get("max").getAsLong()
                - today.getAsJsonObject("temperature").get("max").getAsLong();
        String describe = difference == 0 ? area.name() + "明天最高气温与今天持平，穿着照旧即可"
                : area.name() + "明天最高气温比今天" + (difference > 0 ? "升高" : "降低") + Math.abs(difference) + "℃，"
                + (difference > 0 ? "可适当减少衣物" : "注意添衣保暖");
        JsonObject bean = new JsonObject();
        bean.addProperty("describe", describe);
        bean.addProperty("deadline", deadline);
        return bean;
    }

    private static JsonObject realTime(LocalServer.Area area) {
        JsonObject now = Weather.section(area, "realTime").getAsJsonObject();
        String skycon = now.get("skycon").getAsString();
        String skyconName = "";
        for (int i = 0; i < LocalServer.SKYCONS.length; i++) {
            if (LocalServer.SKYCONS[i].equals(skycon)) {
                skyconName = LocalServer.SKYCON_DESCS[i];
            }
        }
        JsonObject astro = now.getAsJsonObject("astro");
        JsonObject bean = new JsonObject();
        bean.addProperty("temperature", String.valueOf(Math.round(now.get("temperature").getAsDouble())));
        bean.addProperty("tempMin", now.get("tempMin").getAsString());
        bean.addProperty("tempMax", now.get("tempMax").getAsString());
        bean.addProperty("skyCon", skycon);
        bean.addProperty("skyConName", skyconName);
        bean.addProperty("minutelyStr", Weather.minutely(area).get("description").getAsString());
        bean.addProperty("sunrise", astro.getAsJsonObject("sunrise").get("time").getAsString());
        bean.addProperty("sunset", astro.getAsJsonObject("sunset").get("time").getAsString());
        bean.addProperty("deadline", System.currentTimeMillis() + 3600_000L);
        bean.addProperty("showCloseButton", "1");
        return bean;
    }

    /** The news item at a "/news/{channel}/{number}" address (see Other.newsList), or null. */
    private static JsonObject news(String url) {
        Matcher matcher = NEWS_URL.matcher(url == null ? "" : url);
        if (!matcher.find()) {
            return null;
        }
        int channel = Integer.parseInt(matcher.group(1));
        int number = Integer.parseInt(matcher.group(2));
        String name = Other.CHANNELS[Math.floorMod(channel - 1, Other.CHANNELS.length)];
        Calendar time = LocalServer.now();
        time.add(Calendar.MINUTE, -30 * number);
        JsonArray pictures = new JsonArray();
        pictures.add(System.getProperty(LocalServer.KEY_SERVER_URL) + "/news/images/" + channel + "-" + number + ".jpg");
        JsonObject news = new JsonObject();
        news.addProperty("title", name + "资讯第" + number + "条");
        news.addProperty("subtitle", name + "频道今日要闻第" + number + "条的摘要");
        news.addProperty("source", "本地资讯");
        news.addProperty("gmtCreate", LocalServer.format("yyyy-MM-dd HH:mm:ss", time));
        news.add("fileUrlList", pictures);
        news.addProperty("styleType", String.valueOf(number % 4));
        news.addProperty("newUrl", url);
        news.addProperty("deadline", Routes.today().getTimeInMillis() + 24 * 3600_000L);
        return news;
    }

    /** The solar term of a day, by the 21st-century rule day = [Y * 0.2422 + C] - [L / 4]; "" for none. */
    static String solarTerm(Calendar date) {
        int month = date.get(Calendar.MONTH);
        int y = date.get(Calendar.YEAR) % 100;
        int leapYears = (month < 2 ? y - 1 : y) / 4;
        for (int i = month * 2; i < month * 2 + 2; i++) {
            if ((int) (y * 0.2422 + TERM_C[i]) - leapYears == date.get(Calendar.DAY_OF_MONTH)) {
                return TERMS[i];
            }
        }
        return "";
    }
}
