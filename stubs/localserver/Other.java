/*
 * Part of the local server that stands in for the app's servers (see LocalServer): news, feedback
 * uploads, share content and the upgrade check.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Other {
    private Other() {
    }

    static final String[] CHANNELS = {"推荐", "天气", "本地", "健康"};

    static JsonObject newsChannels() {
        JsonArray channels = new JsonArray();
        for (int i = 0; i < CHANNELS.length; i++) {
            JsonObject channel = new JsonObject();
            channel.addProperty("channel_id", String.valueOf(i + 1));
            channel.addProperty("channel_name", CHANNELS[i]);
            channels.add(channel);
        }
        JsonObject data = new JsonObject();
        data.add("channels", channels);
        return data;
    }

    /** Ten items of a channel's page (both 1-based), dated back from now. */
    static JsonObject newsList(Map<String, String> q) {
        int channel = q.get("channel_id") == null ? 1 : Integer.parseInt(q.get("channel_id"));
        int page = q.get("page") == null ? 1 : Integer.parseInt(q.get("page"));
        String name = CHANNELS[Math.floorMod(channel - 1, CHANNELS.length)];
        JsonArray items = new JsonArray();
        Calendar time = LocalServer.now();
        time.add(Calendar.MINUTE, -(page - 1) * 10 * 30);
        for (int i = 0; i < 10; i++) {
            int number = (page - 1) * 10 + i + 1;
            JsonObject item = new JsonObject();
            item.addProperty("docid", channel + "-" + number);
            item.addProperty("title", name + "资讯第" + number + "条");
            item.addProperty("source", "本地资讯");
            item.addProperty("date", LocalServer.format("yyyy-MM-dd HH:mm:ss", time));
            item.addProperty("url", System.getProperty(LocalServer.KEY_SERVER_URL) + "/news/" + channel + "/" + number);
            items.add(item);
            time.add(Calendar.MINUTE, -30);
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.add("result", items);
        return data;
    }

    /** The home page's flipping headlines: the first five of the news list now, tagged in turn. */
    static JsonObject flipperNews() {
        JsonArray list = new JsonArray();
        JsonArray items = newsList(Collections.<String, String>emptyMap()).getAsJsonArray("result");
        for (int i = 0; i < 5; i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            JsonObject headline = new JsonObject();
            headline.add("title", item.get("title"));
            headline.add("url", item.get("url"));
            headline.addProperty("tag", String.valueOf(i % 3 + 1));
            list.add(headline);
        }
        JsonObject data = new JsonObject();
        data.addProperty("loopTime", 5);
        data.add("list", list);
        return data;
    }

    /** A page (1-based) of weather forecast videos, one a day, the newest first. */
    static JsonArray weatherVideos(Map<String, String> q) {
        int page = q.get("pageIndex") == null ? 1 : Integer.parseInt(q.get("pageIndex"));
        int size = q.get("pageSize") == null ? 10 : Integer.parseInt(q.get("pageSize"));
        JsonArray videos = new JsonArray();
        Calendar day = Routes.today();
        day.add(Calendar.DAY_OF_YEAR, -(page - 1) * size);
        for (int i = 0; i < size; i++) {
            JsonObject video = new JsonObject();
            video.addProperty("videoId", "forecast-" + LocalServer.format("yyyyMMdd", day));
            video.addProperty("mediaName", "本地天气预报");
            video.addProperty("publishDate", LocalServer.format("yyyy-MM-dd", day));
            videos.add(video);
            day.add(Calendar.DAY_OF_YEAR, -1);
        }
        return videos;
    }

    /** The address each uploaded file is kept under, from the multipart body's file names. */
    static JsonArray uploaded(String body) {
        JsonArray urls = new JsonArray();
        Matcher matcher = Pattern.compile("filename=\"([^\"]+)\"").matcher(body);
        while (matcher.find()) {
            urls.add(System.getProperty(LocalServer.KEY_SERVER_URL) + "/feedback/files/" + matcher.group(1));
        }
        return urls;
    }

    /** The share card texts of an area's today. */
    static JsonObject shareContent(Map<String, String> q) {
        LocalServer.Area area = LocalServer.AREAS.get(q.get("areaCode"));
        JsonObject data = new JsonObject();
        JsonArray reminders = new JsonArray();
        reminders.add(area == null ? "关注天气变化，合理安排出行" : Weather.speech(area));
        data.add("reminders", reminders);
        data.addProperty("weatherDate", LocalServer.format("yyyy-MM-dd", Routes.today()));
        return data;
    }

    /** The newest version is one above the one asked about, so an update is always offered. */
    static JsonObject version(Map<String, String> q) {
        int current = q.get("versionCode") == null ? 0 : Integer.parseInt(q.get("versionCode"));
        JsonObject data = new JsonObject();
        data.addProperty("versionNo", "1.0." + (current + 1));
        data.addProperty("versionSerialNo", current + 1);
        data.addProperty("changeDesc", "修复已知问题");
        data.addProperty("notifyDay", 1);
        data.addProperty("forcedUpdate", 0);
        data.addProperty("downloadUrl", System.getProperty(LocalServer.KEY_SERVER_URL) + "/apk/weather-" + (current + 1) + ".apk");
        return data;
    }
}
