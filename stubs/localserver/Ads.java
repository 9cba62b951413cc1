/*
 * Part of the local server that stands in for the app's servers (see LocalServer): the ad
 * configuration (which networks and which self-run contents fill each ad position), the self-run
 * ("ziyunying") contents, the pictures of those contents, and the apps that download contents offer.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Ads {
    private Ads() {
    }

    static final String SELF = "ziyunying";
    /** Image path prefix: /adimage/<content id>.png */
    static final String IMAGE_PATH = "/adimage/";
    /** Download path prefix of a download content's app: /download/<content id>.apk */
    static final String DOWNLOAD_PATH = "/download/";

    /** Position -> its ads in request order: source, style, ad id (content id for self-run). */
    private static final Map<String, String[][]> POSITIONS = new LinkedHashMap<>();
    /** Self-run content id -> title, description. */
    private static final Map<String, String[]> CONTENTS = new LinkedHashMap<>();
    /** Self-run contents whose link is an app to download (contentType 1) rather than a page. */
    private static final java.util.Set<String> DOWNLOADS = new java.util.HashSet<>();

    static {
        POSITIONS.put("zhuge_start_cold", new String[][]{{"chuanshanjia", "open_half_screen", "887001"}, {SELF, "open_half_screen", "3000"}});
        POSITIONS.put("zhuge_home_float_banner", new String[][]{{"youlianghui", "feed_pic_big_178", "7001"}, {"baidu", "feed_pic_big_178", "6001"}});
        POSITIONS.put("zhuge_airdetail_banner", new String[][]{{"chuanshanjia", "feed_pic_big_178", "887002"}});
        POSITIONS.put("zhuge_addcity_banner", new String[][]{{"youlianghui", "feed_pic_big_178", "7002"}, {SELF, "feed_pic_big_178", "3005"}});
        POSITIONS.put("zhuge_home_insert_221", new String[][]{{SELF, "insert_pic_big_178", "3001"}});
        POSITIONS.put("zhuge_home_bottom_insert", new String[][]{{SELF, "home_insert_yunying", "3002"}});
        POSITIONS.put("zhuge_home_topbanner", new String[][]{{SELF, "home_top_banner", "3003"}, {SELF, "home_top_banner", "3004"}});
        POSITIONS.put("zhuge_appback", new String[][]{{SELF, "insert_pic_big_178", "3007"}});
        POSITIONS.put("zhuge_usercenter_operate", new String[][]{{SELF, "usercenter_operate", "3011"}, {SELF, "usercenter_operate", "3012"}});
        POSITIONS.put("zhuge_forecast_below", new String[][]{{SELF, "feed_pic_big_178", "3008"}});
        POSITIONS.put("zhuge_desktop", new String[][]{{"youlianghui", "float_notification_self", "7003"}, {SELF, "float_notification_self", "3009"}});
        POSITIONS.put("zhuge_lockscreen", new String[][]{{"chuanshanjia", "feed_pic_big_178", "887003"}, {SELF, "feed_pic_big_178", "3010"}});
        for (int i = 1; i <= 5; i++) {
            POSITIONS.put("zhuge_info_ad" + i, new String[][]{{"chuanshanjia", "feed_pic_big_178", "88710" + i}, {SELF, "feed_pic_3small_152", "3006"}});
        }
        CONTENTS.put("3000", new String[]{"今日天气早知道", "打开看看今天的天气"});
        CONTENTS.put("3001", new String[]{"降温提醒", "未来三天气温走低"});
        CONTENTS.put("3002", new String[]{"出行指南", "看看适合出行的日子"});
        CONTENTS.put("3003", new String[]{"空气质量周报", "本周空气质量一览"});
        CONTENTS.put("3004", new String[]{"节气知识", "二十四节气的由来"});
        CONTENTS.put("3005", new String[]{"城市天气对比", "关注的城市一起看"});
        CONTENTS.put("3006", new String[]{"穿衣建议", "按天气挑选今日穿搭"});
        CONTENTS.put("3007", new String[]{"明日天气预告", "明天会下雨吗"});
        CONTENTS.put("3008", new String[]{"天气助手", "下载天气助手，出门前看天"});
        CONTENTS.put("3009", new String[]{"雨天出行提醒", "出门记得带伞"});
        CONTENTS.put("3010", new String[]{"今日生活指数", "洗车、晾晒、运动一看便知"});
        DOWNLOADS.add("3008");
        CONTENTS.put("3011", new String[]{"天气提醒设置", "早晚推送今明天气"});
        CONTENTS.put("3012", new String[]{"生活指数", "看看今天适合做什么"});
    }

    /**
     * The ad configuration of the positions asked for (comma separated), or of all positions the
     * server knows when none is named; a position it does not know is closed.
     */
    static JsonObject adsense(String positions) {
        JsonArray list = new JsonArray();
        Iterable<String> asked = positions == null || positions.trim().isEmpty()
                ? POSITIONS.keySet() : java.util.Arrays.asList(positions.split(","));
        for (String name : asked) {
            String position = name.trim();
            if (position.isEmpty()) {
                continue;
            }
            String[][] ads = POSITIONS.get(position);
            JsonObject item = new JsonObject();
            item.addProperty("adPosition", position);
            item.addProperty("isOpen", ads == null ? 0 : 1);
            item.addProperty("showMaxTimesDay", ads == null ? 0 : 10);
            JsonArray infos = new JsonArray();
            boolean carousel = false;
            for (int i = 0; ads != null && i < ads.length; i++) {
                JsonObject info = new JsonObject();
                info.addProperty("adSource", ads[i][0]);
                info.addProperty("adStyle", ads[i][1]);
                info.addProperty("requestOrder", i + 1);
                if (SELF.equals(ads[i][0])) {
                    info.addProperty("adContentId", ads[i][2]);
                    info.addProperty("maxTimes", 3);
                    carousel |= "home_top_banner".equals(ads[i][1]);
                } else {
                    info.addProperty("adId", ads[i][2]);
                }
                infos.add(info);
            }
            item.add("adsInfos", infos);
            JsonObject extra = new JsonObject();
            extra.addProperty("isCarousel", carousel ? 1 : 0);
            extra.addProperty("showTextChainSecond", 5);
            item.add("adsenseExtra", extra);
            if (ads != null && position.startsWith("zhuge_start")) {
                // How long the splash waits for its ad, in seconds.
                JsonObject open = new JsonObject();
                open.addProperty("openShowMaxtTime", 5);
                item.add("openConfig", open);
            }
            list.add(item);
        }
        JsonObject config = new JsonObject();
        config.add("adList", list);
        return config;
    }

    /** The self-run contents of the content ids (comma separated); an unknown id has none. */
    static JsonObject content(String contentIds) {
        JsonArray list = new JsonArray();
        String base = System.getProperty(LocalServer.KEY_SERVER_URL);
        for (String raw : contentIds == null ? new String[0] : contentIds.split(",")) {
            String id = raw.trim();
            String[] texts = CONTENTS.get(id);
            if (texts == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("name", texts[0]);
            item.addProperty("title", texts[0]);
            item.addProperty("contentDesc", texts[1]);
            JsonArray images = new JsonArray();
            images.add(base + IMAGE_PATH + id + ".png");
            item.add("imgUrls", images);
            boolean download = DOWNLOADS.contains(id);
            item.addProperty("url", base + (download ? DOWNLOAD_PATH + id + ".apk" : "/content/page/" + id));
            item.addProperty("contentType", download ? 1 : 2);
            item.addProperty("adsenseType", 0);
            list.add(item);
        }
        JsonObject content = new JsonObject();
        content.add("list", list);
        return content;
    }

    /** The picture of a self-run content (/adimage/<id>.png): a plain PNG in a colour of its id. */
    static byte[] image(String path) throws IOException {
        if (!path.startsWith(IMAGE_PATH) || !path.endsWith(".png")) {
            return null;
        }
        String id = path.substring(IMAGE_PATH.length(), path.length() - 4);
        if (!CONTENTS.containsKey(id)) {
            return null;
        }
        return png(id, 64, 36);
    }

    /** A plain PNG of the given size in a colour of the name. */
    static byte[] png(String name, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() % 360) / 360f, 0.5f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * The app a download content offers (/download/<id>.apk): a small zip archive (an APK's
     * format) holding the content's title and description; null for any other path.
     */
    static byte[] download(String path) throws IOException {
        if (!path.startsWith(DOWNLOAD_PATH) || !path.endsWith(".apk")) {
            return null;
        }
        String id = path.substring(DOWNLOAD_PATH.length(), path.length() - 4);
        if (!DOWNLOADS.contains(id)) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("content.txt"));
            zip.write((CONTENTS.get(id)[0] + "\n" + CONTENTS.get(id)[1]).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
