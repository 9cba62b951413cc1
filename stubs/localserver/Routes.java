/*
 * Part of the local server that stands in for the app's servers (see LocalServer): the answer of
 * each endpoint, computed from the request.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static localserver.LocalServer.AREAS;
import static localserver.LocalServer.encode;
import static localserver.LocalServer.fail;
import static localserver.LocalServer.ok;

final class Routes {
    private Routes() {
    }

    /** The answer of an endpoint, or null for a path the server has not. */
    static JsonObject answer(String path, Map<String, String> q, JsonObject body, String raw) {
        switch (path) {
            // weather
            case "/data/base":
                return weatherGroup(q);
            case "/realtime/getWeatherRealTime":
                return section(q, "realTime");
            case "/weatherRecordHour/seventyTwoHours":
                return section(q, "seventyTwoHours");
            case "/weather/sixteenDay":
                return section(q, "sixteenDay");
            case "/weather/todayList":
                return todayList(q);
            case "/weather/minutelyRain":
                return minutelyRain(q);
            case "/weather/minutelyShowerImages":
                return ok(Weather.radarFrames(nearest(q)));
            case "/area/getAreaCode":
                return areaCode(q);
            case "/speechSynthesisOpen/textToAudio":
                return textToAudio(q);
            case "/switcherNew/getStartImage":
                return startImage(q);
            case "/switcherNew/getSwitchInfoList":
                return ok(Config.switches());
            case "/prediction/query":
                return ok(LocalServer.json(Config.prediction()));
            case "/position/upload":
                return uploadPosition(q);
            case "/position/unload":
                return unloadPosition(q);
            case "/yj/query":
                return almanac(q);
            // configuration and ad configuration
            case "/config/base":
                return Config.base(q);
            case "/config/v2/base":
                return Config.v2(q);
            case "/adsense/all":
            case "/adsense/v2/all":
                return ok(encode(Ads.adsense(q.get("adPosition"))));
            case "/content/get":
                return ok(encode(Ads.content(q.get("contentId"))));
            case "/account/logout":
                return ok("logout");
            case "/account/checkToken":
                // This server signs no one in, so it knows no token.
                return fail(LocalServer.NOT_SIGNED_IN, body.has("token") && !body.get("token").getAsString().isEmpty() ? "登录已失效" : "未登录");
            // news, feedback, share, upgrade, desk push, statistics
            case "/news/channels":
                return Other.newsChannels(q);
            case "/news/list":
                return Other.newsList(q);
            case "/news/dislike":
                return Other.newsDislike(q);
            case "/news/flipper":
                return ok(Other.flipperNews());
            case "/weatherVideo/list":
                return ok(Other.weatherVideos(q));
            case "/weatherVideo/playInfo":
                return Other.weatherVideoPlayInfo(q);
            case "/feedback/submit":
                return body.has("content") ? ok("received") : fail(LocalServer.BAD_REQUEST, "no content");
            case "/feedback/upload":
                return ok(Other.uploaded(raw));
            case "/share/content":
                return ok(Other.shareContent(q));
            case "/version/check":
                // The upgrade check answers the version itself, without the envelope.
                return Other.version(q);
            case "/deskpush/config":
                return DeskPush.config(q);
            case "/deskpush/data":
                return DeskPush.data(q);
            case "/api/secondaryRetention/notify":
                return ok("notified");
            default:
                return null;
        }
    }

    private static LocalServer.Area area(Map<String, String> q) {
        return AREAS.get(q.get("areaCode"));
    }

    private static JsonObject unknownArea(Map<String, String> q) {
        return fail(LocalServer.UNKNOWN_AREA, "unknown area code: " + q.get("areaCode"));
    }

    /** The sections asked for in dataType (comma separated); all five when none is named. */
    private static JsonObject weatherGroup(Map<String, String> q) {
        LocalServer.Area area = area(q);
        if (area == null) {
            return unknownArea(q);
        }
        String types = q.get("dataType");
        if (types == null || types.isEmpty()) {
            types = "sixteenDay,seventyTwoHours,alertInfo,living,realTime";
        }
        JsonObject data = new JsonObject();
        for (String type : types.split(",")) {
            JsonElement content = Weather.section(area, type.trim());
            if (content != null) {
                JsonObject section = new JsonObject();
                section.addProperty("areaCode", area.code);
                section.addProperty("content", encode(content));
                data.add(type.trim(), section);
            }
        }
        return ok(data);
    }

    private static JsonObject section(Map<String, String> q, String type) {
        LocalServer.Area area = area(q);
        if (area == null) {
            return unknownArea(q);
        }
        JsonObject section = new JsonObject();
        section.addProperty("areaCode", area.code);
        section.addProperty("content", encode(Weather.section(area, type)));
        return ok(section);
    }

    /** Today's weather of each area in areaCodes (comma separated); unknown codes are left out. */
    private static JsonObject todayList(Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        String codes = q.get("areaCodes");
        for (String code : codes == null ? new String[0] : codes.split(",")) {
            LocalServer.Area area = AREAS.get(code.trim());
            if (area != null) {
                JsonObject item = new JsonObject();
                item.addProperty("areaCode", area.code);
                item.addProperty("content", encode(Weather.section(area, "realTime")));
                list.add(item);
            }
        }
        return ok(LocalServer.array(list));
    }

    /** The area nearest to the location; refused without a valid location. */
    static LocalServer.Area nearest(Map<String, String> q) {
        double lat = Double.parseDouble(q.get("latitude"));
        double lon = Double.parseDouble(q.get("longitude"));
        LocalServer.Area best = null;
        double bestDistance = Double.MAX_VALUE;
        for (LocalServer.Area area : AREAS.values()) {
            double distance = (area.lat - lat) * (area.lat - lat) + (area.lon - lon) * (area.lon - lon);
            // Districts only: a scenic spot (a longer code) is no place the device is located in.
            if (!area.district.isEmpty() && area.code.length() == 6 && distance < bestDistance) {
                best = area;
                bestDistance = distance;
            }
        }
        return best;
    }

    private static JsonObject areaCode(Map<String, String> q) {
        LocalServer.Area area = nearest(q);
        JsonObject data = new JsonObject();
        data.addProperty("areaCode", area.code);
        data.addProperty("parentAreaCode", area.parent);
        return ok(data);
    }

    private static JsonObject minutelyRain(Map<String, String> q) {
        return ok(Weather.minutely(nearest(q)));
    }

    /** The spoken forecast of an area: where its audio is and the text it reads. */
    private static JsonObject textToAudio(Map<String, String> q) {
        LocalServer.Area area = area(q);
        if (area == null) {
            return unknownArea(q);
        }
        JsonObject data = new JsonObject();
        data.addProperty("audioUrl", System.getProperty(LocalServer.KEY_SERVER_URL) + "/audio/" + area.code + "-"
                + LocalServer.format("yyyyMMddHH", LocalServer.now()) + ".mp3");
        data.addProperty("text", Weather.speech(area));
        return ok(LocalServer.json(data));
    }

    private static JsonObject startImage(Map<String, String> q) {
        String size = q.get("switcherName");
        String date = q.get("imageDate");
        if (size == null || !size.matches("\\d+x\\d+")) {
            return fail(LocalServer.BAD_REQUEST, "switcherName must be WIDTHxHEIGHT");
        }
        JsonObject image = new JsonObject();
        image.addProperty("switcherName", size);
        image.addProperty("imageDate", date);
        image.addProperty("imageUrl", System.getProperty(LocalServer.KEY_SERVER_URL) + "/start/" + size + "/" + date + ".png");
        JsonArray list = new JsonArray();
        list.add(image);
        return ok(list);
    }

    private static JsonObject uploadPosition(Map<String, String> q) {
        if (area(q) == null) {
            return unknownArea(q);
        }
        LocalServer.positions().put(String.valueOf(q.get("uuid")), q.get("areaCode"));
        return ok("uploaded");
    }

    private static JsonObject unloadPosition(Map<String, String> q) {
        String removed = LocalServer.positions().remove(String.valueOf(q.get("uuid")));
        return removed == null ? fail(LocalServer.BAD_REQUEST, "nothing uploaded for " + q.get("uuid")) : ok("unloaded");
    }

    /** The almanac of a date "yyyy-MM-dd": its year in the sexagenary cycle, what suits and what to avoid. */
    private static JsonObject almanac(Map<String, String> q) {
        String date = q.get("date");
        String[] parts = date.split("-");
        int year = Integer.parseInt(parts[0]);
        int day = Integer.parseInt(parts[1]) * 31 + Integer.parseInt(parts[2]);
        String stems = "甲乙丙丁戊己庚辛壬癸";
        String branches = "子丑寅卯辰巳午未申酉戌亥";
        String[] deeds = {"嫁娶", "出行", "祭祀", "动土", "开市", "入宅", "栽种", "纳财"};
        JsonObject data = new JsonObject();
        data.addProperty("yjDate", date + " " + stems.charAt(Math.floorMod(year - 4, 10)) + branches.charAt(Math.floorMod(year - 4, 12)) + "年");
        data.addProperty("yi", deeds[day % 8] + " " + deeds[(day + 3) % 8]);
        data.addProperty("ji", deeds[(day + 5) % 8]);
        return ok(data);
    }

    static Calendar today() {
        Calendar calendar = LocalServer.now();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
