/*
 * Part of the local server that stands in for the app's servers (see LocalServer): the app's
 * configuration, ad configuration and operating contents.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Map;

final class Config {
    private Config() {
    }

    private static JsonObject entity(boolean open, String... attributes) {
        JsonObject entity = new JsonObject();
        entity.addProperty("isOpen", open);
        JsonObject map = new JsonObject();
        for (int i = 0; i + 1 < attributes.length; i += 2) {
            map.addProperty(attributes[i], attributes[i + 1]);
        }
        entity.add("attributeMap", map);
        return entity;
    }

    /**
     * The whole config for a version other than the server's; a client that already holds the
     * server's version is told so (10050) and keeps its own.
     */
    static JsonObject base(Map<String, String> q) {
        if (isServerVersion(q.get("cmsConfigVersion"))) {
            return LocalServer.fail(LocalServer.CONFIG_UNCHANGED, "config version " + LocalServer.CONFIG_VERSION + " unchanged");
        }
        JsonObject config = new JsonObject();
        config.addProperty("configVersion", LocalServer.CONFIG_VERSION);
        JsonObject global = new JsonObject();
        global.addProperty("config_refresh_time", 30);
        global.addProperty("weather_refresh_time", 300);
        global.addProperty("ad_refresh_time", 30);
        global.addProperty("hotStartTime", 60);
        global.addProperty("lockType", 0);
        global.addProperty("protocol_version", 1);
        global.addProperty("weather_data_source", "local");
        global.addProperty("open_calendar", 1);
        config.add("global_config", global);
        JsonObject open = new JsonObject();
        // The switches, under the ids the protocol gives them.
        open.add("OP300020200807001", entity(true));                       // news on the home page
        open.add("OP300020200807002", entity(true));                       // news on the 15 days
        open.add("OP300020200807003", entity(true));                       // news on air quality
        boolean tabs = Boolean.getBoolean(LocalServer.KEY_OPEN_TABS);
        open.add("OP300020200827003", entity(tabs, "closeBtn", tabs ? "1" : "0")); // video tab
        open.add("AD100020200716001", entity(tabs));                       // user centre
        boolean lock = Boolean.getBoolean(LocalServer.KEY_OPEN_LOCK);
        open.add("OP300020200827001", entity(lock, "loopRule", "4"));      // lock screen (4: news below the clock)
        open.add("OP300020200827002", entity(lock));                       // keep alive
        config.add("openConfig", open);
        config.add("prediction", prediction());
        JsonArray start = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("attributeCode", "start_image");
        image.addProperty("attributeValue", System.getProperty(LocalServer.KEY_SERVER_URL) + "/start/"
                + q.get("screenWidth") + "x" + q.get("screenHeight") + "/" + q.get("imageDate") + ".png");
        image.addProperty("imageWidth", intOf(q.get("screenWidth")));
        image.addProperty("imageHeight", intOf(q.get("screenHeight")));
        image.addProperty("deviceType", 2);
        image.addProperty("isOpen", true);
        start.add(image);
        config.add("startConfig", start);
        return LocalServer.ok(LocalServer.encode(config));
    }

    private static boolean isServerVersion(String version) {
        return LocalServer.CONFIG_VERSION.equals(version);
    }

    private static int intOf(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The parts of the config named in configKeys; the wallpaper changes version each month. */
    static JsonObject v2(Map<String, String> q) {
        JsonObject config = new JsonObject();
        config.addProperty("configVersion", LocalServer.CONFIG_VERSION);
        String keys = q.get("configKeys") == null ? "" : q.get("configKeys");
        if (keys.contains("wallpaper")) {
            JsonObject wallpaper = new JsonObject();
            wallpaper.addProperty("days", 3);
            wallpaper.addProperty("version", LocalServer.format("yyyyMM", LocalServer.now()));
            config.add("wallpaper", wallpaper);
        }
        return LocalServer.ok(LocalServer.encode(config));
    }

    /** The prediction (fortune) entries of today. */
    static JsonArray prediction() {
        JsonArray list = new JsonArray();
        String[] names = {"今日运势", "星座", "黄历"};
        Calendar today = Routes.today();
        for (String name : names) {
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            item.addProperty("title", name + LocalServer.format("MM月dd日", today));
            list.add(item);
        }
        return list;
    }

    static JsonArray switches() {
        JsonArray list = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("switcherName", "news");
        item.addProperty("isOpen", true);
        list.add(item);
        return list;
    }
}
