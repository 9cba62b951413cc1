/*
 * Stand-in for the app's servers (weather, configuration and ad configuration, news, feedback,
 * share content, upgrade check, desk-push data), which can't be had: one small HTTP server on a
 * loopback port, on the JDK's com.sun.net.httpserver. Every answer is computed from the request
 * (area code, location, dates, the posted body); what the app posts is kept in memory.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class LocalServer {
    /** The setting that unnamed.UrlUtils reads. */
    public static final String KEY_SERVER_URL = unnamed.UrlUtils.KEY_SERVER_URL;
    /** The setting (a system property, "true") that makes the upgrade check offer a newer version than the client's. */
    public static final String KEY_NEWER_VERSION = "localserver.newer.version";
    /** Set to true, the config opens the main screen's video tab and user centre tab. */
    public static final String KEY_OPEN_TABS = "localserver.open.tabs";
    /** Set to true, the config opens the lock screen and keep-alive switches. */
    public static final String KEY_OPEN_LOCK = "localserver.open.lock";
    /** The result codes of the answers' envelope (BaseResponse). */
    static final int OK = 0;
    static final int UNKNOWN_AREA = 10010;
    static final int BAD_REQUEST = 10001;
    /** An account request without a token the server issued. */
    static final int NOT_SIGNED_IN = 10060;
    static final int CONFIG_UNCHANGED = 10050;
    /** The config version the server holds now. */
    static final String CONFIG_VERSION = "3";
    static final String[] SKYCONS = {"CLEAR_DAY", "PARTLY_CLOUDY_DAY", "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN", "LIGHT_HAZE"};
    static final String[] SKYCON_DESCS = {"晴", "多云", "阴", "小雨", "中雨", "轻度雾霾"};
    static final String[] WIND_DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /** The machine's own time zone: the server and the app share it. */
    static final TimeZone ZONE = TimeZone.getDefault();

    private static HttpServer server;
    private static String url;
    private static final Gson GSON = new Gson();
    /** Every body posted, by path, in arrival order. */
    private static final Map<String, List<String>> POSTED = new ConcurrentHashMap<>();
    /** Located cities uploaded for rain reminders, by device uuid. */
    private static final Map<String, String> POSITIONS = new ConcurrentHashMap<>();

    /** The areas the server has weather for: code, province, city, district, latitude, longitude. */
    static final class Area {
        final String code, parent, province, city, district;
        final double lat, lon;

        Area(String code, String parent, String province, String city, String district, double lat, double lon) {
            this.code = code;
            this.parent = parent;
            this.province = province;
            this.city = city;
            this.district = district;
            this.lat = lat;
            this.lon = lon;
        }

        String name() {
            return district.isEmpty() ? city : district;
        }
    }

    static final Map<String, Area> AREAS = new LinkedHashMap<>();

    static {
        area("110100", "110000", "北京市", "北京市", "", 39.90, 116.40);
        area("110101", "110100", "北京市", "北京市", "东城区", 39.93, 116.42);
        area("110101900", "110101", "北京市", "北京市", "故宫", 39.92, 116.40);
        area("110105", "110100", "北京市", "北京市", "朝阳区", 39.92, 116.44);
        area("110108", "110100", "北京市", "北京市", "海淀区", 39.96, 116.30);
        area("310100", "310000", "上海市", "上海市", "", 31.23, 121.47);
        area("310101", "310100", "上海市", "上海市", "黄浦区", 31.23, 121.48);
        area("310115", "310100", "上海市", "上海市", "浦东新区", 31.22, 121.54);
        area("440100", "440000", "广东省", "广州市", "", 23.13, 113.26);
        area("440104", "440100", "广东省", "广州市", "越秀区", 23.13, 113.27);
        area("440106", "440100", "广东省", "广州市", "天河区", 23.12, 113.36);
        area("440300", "440000", "广东省", "深圳市", "", 22.54, 114.06);
        area("440304", "440300", "广东省", "深圳市", "福田区", 22.52, 114.05);
        area("440305", "440300", "广东省", "深圳市", "南山区", 22.53, 113.93);
        area("330100", "330000", "浙江省", "杭州市", "", 30.27, 120.15);
        area("330102", "330100", "浙江省", "杭州市", "上城区", 30.24, 120.17);
        area("330106", "330100", "浙江省", "杭州市", "西湖区", 30.26, 120.13);
        area("330106900", "330106", "浙江省", "杭州市", "西湖", 30.25, 120.14);
    }

    private static void area(String code, String parent, String province, String city, String district, double lat, double lon) {
        AREAS.put(code, new Area(code, parent, province, city, district, lat, lon));
    }

    private LocalServer() {
    }

    /**
     * Starts the server once, on a free loopback port, and points the app's setting at it.
     * Returns its address, e.g. "http://127.0.0.1:40123".
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                InetAddress loopback = InetAddress.getLoopbackAddress();
                server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
                server.createContext("/", LocalServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                    Thread thread = new Thread(runnable, "local-server");
                    thread.setDaemon(true);
                    return thread;
                }));
                server.start();
                url = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException("the local server did not start", e);
            }
        }
        System.setProperty(KEY_SERVER_URL, url);
        return url;
    }

    /** The bodies posted to a path so far, oldest first. */
    public static List<String> posted(String path) {
        List<String> list = POSTED.get(path);
        return list == null ? Collections.<String>emptyList() : new ArrayList<>(list);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = read(exchange.getRequestBody());
        if ("POST".equals(exchange.getRequestMethod())) {
            POSTED.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>()).add(body);
        }
        byte[] image = path.startsWith(Other.SHARE_IMAGE_PATH) ? Other.shareImage(path)
                : path.startsWith(Weather.RADAR_PATH) ? Weather.radarImage(path) : Ads.image(path);
        byte[] app = image != null ? null : path.startsWith(Other.APK_PATH) ? Other.apk(path) : Ads.download(path);
        if (image != null || app != null) {
            byte[] file = image != null ? image : app;
            exchange.getResponseHeaders().set("Content-Type", image != null ? "image/png" : "application/vnd.android.package-archive");
            if ("HEAD".equals(exchange.getRequestMethod())) {
                // A downloader asking for the size: the length without the body.
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        JsonObject json = bodyJson(body, exchange.getRequestHeaders().getFirst("Content-Type"));
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            if (entry.getValue().isJsonPrimitive() && !query.containsKey(entry.getKey())) {
                query.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        JsonObject answer;
        try {
            answer = Routes.answer(path, query, json, body);
        } catch (RuntimeException e) {
            answer = fail(BAD_REQUEST, "bad request: " + e.getMessage());
        }
        int status = 200;
        if (answer == null) {
            status = 404;
            answer = fail(404, "no such endpoint: " + path);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject bodyJson(String body, String contentType) {
        if (body.isEmpty() || (contentType != null && !contentType.contains("json"))) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return map;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", OK);
        answer.addProperty("msg", "success");
        answer.add("data", data);
        return answer;
    }

    static JsonObject ok(String data) {
        JsonObject answer = ok((JsonElement) null);
        answer.addProperty("data", data);
        return answer;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** The protocol's encoding of weather contents and config payloads: Base64 of the JSON text. */
    static String encode(JsonElement json) {
        return Base64.getEncoder().encodeToString(GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** An answer's data given as JSON text. */
    static String json(JsonElement json) {
        return GSON.toJson(json);
    }

    static Map<String, String> positions() {
        return POSITIONS;
    }

    static Calendar now() {
        return Calendar.getInstance(ZONE, Locale.CHINA);
    }

    static String format(String pattern, Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(ZONE);
        return format.format(calendar.getTime());
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) {
            array.add(item);
        }
        return array;
    }
}
