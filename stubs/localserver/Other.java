/*
 * Part of the local server that stands in for the app's servers (see LocalServer): news, feedback
 * uploads, share content and the upgrade check.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Other {
    private Other() {
    }

    static final String[] CHANNELS = {"推荐", "天气", "本地", "健康"};
    /** The apps the news server knows (app id to secret); every news request is signed with its secret. */
    private static final Map<String, String> NEWS_APPS = new HashMap<>();
    /** The last page of each channel sent to each reader (imei and device). */
    private static final Map<String, Integer> NEWS_PAGES = new ConcurrentHashMap<>();

    static {
        NEWS_APPS.put("YOUR_APP_ID", "YOUR_APP_SECRET");
        NEWS_APPS.put("YOUR_YD_APP_ID", "YOUR_YD_SECRET_KEY");
        NEWS_APPS.put("YOUR_YIDIAN_APP_ID", "YOUR_YIDIAN_APP_KEY");
    }

    /** Null for a request signed with its app's secret: secretkey = SHA-1(MD5(secret) + nonce + timestamp). */
    private static JsonObject unsigned(Map<String, String> q) {
        String secret = NEWS_APPS.get(q.get("appid"));
        if (secret == null) {
            return newsFail("unknown appid: " + q.get("appid"));
        }
        String sign = hex("SHA-1", hex("MD5", secret) + q.get("nonce") + q.get("timestamp"));
        return q.get("nonce") == null || !sign.equals(q.get("secretkey")) ? newsFail("bad signature") : null;
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The news answers carry their own code and status (no envelope). */
    private static JsonObject newsOk() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", LocalServer.OK);
        answer.addProperty("status", "success");
        return answer;
    }

    private static JsonObject newsFail(String reason) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", LocalServer.BAD_REQUEST);
        answer.addProperty("status", reason);
        return answer;
    }

    static JsonObject newsChannels(Map<String, String> q) {
        JsonObject refused = unsigned(q);
        if (refused != null) {
            return refused;
        }
        JsonArray channels = new JsonArray();
        for (int i = 0; i < CHANNELS.length; i++) {
            JsonObject channel = new JsonObject();
            channel.addProperty("channelId", i + 1);
            channel.addProperty("channel_name", CHANNELS[i]);
            channels.add(channel);
        }
        JsonObject answer = newsOk();
        answer.add("channels", channels);
        return answer;
    }

    /**
     * A page of count items of a channel (named): the first on "refresh", else the one after the
     * last this reader had of it. Item n is dated n half-hours before the request's timestamp.
     */
    static JsonObject newsList(Map<String, String> q) {
        JsonObject refused = unsigned(q);
        int channel = Arrays.asList(CHANNELS).indexOf(q.get("channel")) + 1;
        if (refused != null || channel == 0) {
            return refused != null ? refused : newsFail("unknown channel: " + q.get("channel"));
        }
        String reader = q.get("imei") + "/" + q.get("device");
        String key = reader + "/" + channel;
        int page = "refresh".equals(q.get("action")) ? 1 : NEWS_PAGES.getOrDefault(key, 0) + 1;
        NEWS_PAGES.put(key, page);
        int count = Integer.parseInt(q.get("count"));
        long timestamp = Long.parseLong(q.get("timestamp")) * 1000;
        JsonArray items = new JsonArray();
        for (int number = (page - 1) * count + 1; number <= page * count; number++) {
            Calendar time = LocalServer.now();
            time.setTimeInMillis(timestamp - number * 30 * 60_000L);
            items.add(newsItem(channel, number, time));
        }
        JsonObject answer = newsOk();
        answer.addProperty("channel", CHANNELS[channel - 1]);
        answer.addProperty("fromid", String.valueOf(channel));
        answer.addProperty("yd_userid", "u" + hex("MD5", reader).substring(0, 16));
        answer.add("result", items);
        return answer;
    }

    /** Item number of a channel (1-based), at its address "/news/{channel}/{number}"; every third has three pictures. */
    static JsonObject newsItem(int channel, int number, Calendar time) {
        String url = System.getProperty(LocalServer.KEY_SERVER_URL) + "/news/" + channel + "/" + number;
        JsonArray pictures = new JsonArray();
        for (int i = 1; i <= (number % 3 == 0 ? 3 : 1); i++) {
            pictures.add(System.getProperty(LocalServer.KEY_SERVER_URL) + "/news/images/" + channel + "-" + number + "-" + i + ".jpg");
        }
        JsonArray reasons = new JsonArray();
        reasons.add("不感兴趣");
        reasons.add("来源：本地资讯");
        JsonObject item = new JsonObject();
        item.addProperty("docid", channel + "-" + number);
        item.addProperty("itemid", channel + "-" + number);
        item.addProperty("ctype", "news");
        item.addProperty("dtype", pictures.size() == 3 ? "threepic" : "onepic");
        item.addProperty("title", CHANNELS[channel - 1] + "资讯第" + number + "条");
        item.addProperty("summary", CHANNELS[channel - 1] + "频道今日要闻第" + number + "条的摘要");
        item.addProperty("source", "本地资讯");
        item.addProperty("date", LocalServer.format("yyyy-MM-dd HH:mm:ss", time));
        item.addProperty("url", url);
        item.add("image_urls", pictures);
        item.add("dislike_reasons", reasons);
        return item;
    }

    /** The reader's dislike of an item the news list has (docid "{channel}-{number}"). */
    static JsonObject newsDislike(Map<String, String> q) {
        JsonObject refused = unsigned(q);
        if (refused != null) {
            return refused;
        }
        String docId = String.valueOf(q.get("docid"));
        if (!docId.matches("[1-" + CHANNELS.length + "]-[1-9]\\d*")) {
            return newsFail("unknown docid: " + docId);
        }
        JsonObject answer = newsOk();
        answer.addProperty("yd_userid", q.get("yd_userid"));
        return answer;
    }

    /** The home page's flipping headlines: the first five items of the first channel now, tagged in turn. */
    static JsonObject flipperNews() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < 5; i++) {
            Calendar time = LocalServer.now();
            time.add(Calendar.MINUTE, -30 * (i + 1));
            JsonObject item = newsItem(1, i + 1, time);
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

    /** Where a forecast video of the list plays from; refused for an id the list never gave. */
    static JsonObject weatherVideoPlayInfo(Map<String, String> q) {
        String id = q.get("videoId");
        if (id == null || !id.matches("forecast-\\d{8}")) {
            return LocalServer.fail(LocalServer.BAD_REQUEST, "unknown video: " + id);
        }
        JsonObject info = new JsonObject();
        info.addProperty("videoId", id);
        info.addProperty("playUrl", System.getProperty(LocalServer.KEY_SERVER_URL) + "/video/" + id + ".mp4");
        return LocalServer.ok(info);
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

    /** Path prefix of the share cards' backgrounds: /share/image/<area code>.png */
    static final String SHARE_IMAGE_PATH = "/share/image/";

    /** A known area's share card background: a plain PNG in a colour of its area code. */
    static byte[] shareImage(String path) throws IOException {
        if (!path.startsWith(SHARE_IMAGE_PATH) || !path.endsWith(".png")
                || !LocalServer.AREAS.containsKey(path.substring(SHARE_IMAGE_PATH.length(), path.length() - 4))) {
            return null;
        }
        return Ads.png(path.substring(SHARE_IMAGE_PATH.length()), 90, 60);
    }

    /** Path prefix of the app's versions: /apk/weather-<version code>.apk */
    static final String APK_PATH = "/apk/weather-";

    /**
     * The newest version, as both upgrade checks read it (the app's and the upgrade module's
     * fields): the client's own (versionCode) unless the setting asks for a newer one, then one
     * above it, with its APK on this server; it downloads by itself on wifi only, and off wifi the
     * app asks first.
     */
    static JsonObject version(Map<String, String> q) {
        int current = q.get("versionCode") == null ? 0 : Integer.parseInt(q.get("versionCode"));
        int newest = Boolean.getBoolean(LocalServer.KEY_NEWER_VERSION) ? current + 1 : current;
        String name = "1.0." + newest;
        String url = System.getProperty(LocalServer.KEY_SERVER_URL) + APK_PATH + newest + ".apk";
        JsonObject data = new JsonObject();
        data.addProperty("versionNo", name);
        data.addProperty("versionSerialNo", newest);
        data.addProperty("changeDesc", "修复已知问题\\n优化天气详情");
        data.addProperty("notifyDay", 1);
        data.addProperty("forcedUpdate", 0);
        data.addProperty("downloadUrl", url);
        data.addProperty("newVersionName", name);
        data.addProperty("newVersionCode", newest);
        data.addProperty("channelId", q.get("channel"));
        data.addProperty("remindCycle", 1);
        data.addProperty("remindCycleDay", 1);
        data.addProperty("nextRemindCycle", 2);
        data.addProperty("nextRemindCycleDay", 1);
        data.addProperty("isOnlyWifi", 1);
        data.addProperty("backDownloadHint", 1);
        data.addProperty("isRetain", 0);
        data.addProperty("retainDesc", "新版本修复了已知问题，建议升级");
        return data;
    }

    /** The app's version code (/apk/weather-<code>.apk): a small zip archive (an APK's format); null for any other path. */
    static byte[] apk(String path) throws IOException {
        if (!path.startsWith(APK_PATH) || !path.endsWith(".apk")) {
            return null;
        }
        int code = Integer.parseInt(path.substring(APK_PATH.length(), path.length() - 4));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("1.0." + code).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
