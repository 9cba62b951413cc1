/*
 * Process-wide singleton that keeps the ad configuration in an insertion-ordered map by position,
 * loaded from ConfigPrefs when first created. refAdsData merges a server answer and
 * setAdsInfoslist replaces everything; both then write back the whole map, each position
 * separately, and the collected self-run content ids. refYunyingData stores each self-run content
 * under its own key, and uploadExposureData reports one's exposure or click. The instance's lock
 * guards the map.
 */
package com.quatatec.adengine.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.statistic.xnplus.NPStatistic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import unnamed.ConfigPrefs;
import unnamed.LogUtils;

/**
 * The ad configuration by position, as the server last sent it (kept in ConfigPrefs, so it
 * outlives the process), and the self-run contents it names.
 */
public class AdsConfig {
    private static final String TAG = "AdsConfig";
    /** The whole ad configuration, as JSON of a ConfigBean. */
    public static final String KEY_AD_CONFIG = "AD_SDK_CONFIG_INFO";
    /** The self-run content ids of all positions, comma separated. */
    public static final String KEY_SELF_ID_LIST = "CONFIG_INFO_SELF_ID_LIST";
    /** Prefix of one self-run content's JSON, followed by its id. */
    public static final String KEY_SELF_PREFIX = "AD_SDK_CONFIG_INFO_SELF_";
    public static final String SOURCE_SELF = "ziyunying";

    private static final Gson GSON = new Gson();
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AdsConfig sInstance;

    /**
     * Keeps first-insertion order: a replaced position keeps its old place, and save writes
     * positions in that order.
     */
    private final Map<String, ConfigBean.AdListBean> configs = new LinkedHashMap<>();

    private AdsConfig() {
        load();
    }

    /**
     * The first call builds the instance, which reads the stored configuration in its constructor;
     * later calls return the same object.
     */
    public static AdsConfig getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AdsConfig.class) {
                if (sInstance == null) {
                    sInstance = new AdsConfig();
                }
            }
        }
        return sInstance;
    }

    /** The position's configuration, or null when the server gave none. */
    public synchronized ConfigBean.AdListBean getConfig(String position) {
        return configs.get(position);
    }

    /** Reads the stored configuration again. */
    public synchronized void load() {
        // Cleared first so positions no longer in storage do not linger; an empty stored string
        // leaves the map empty.
        configs.clear();
        String json = ConfigPrefs.getInstance().getString(KEY_AD_CONFIG, "");
        if (!TextUtils.isEmpty(json)) {
            // Malformed stored JSON makes Gson throw, which reaches the caller, including
            // getInstance on first creation.
            put(GSON.fromJson(json, ConfigBean.class));
        }
    }

    /**
     * Not synchronized itself; every caller already holds the instance lock. Positions are
     * replaced by name, so a position repeated within one answer keeps its last entry.
     */
    private void put(ConfigBean bean) {
        if (bean == null) {
            return;
        }
        for (ConfigBean.AdListBean item : bean.getAdList()) {
            if (item != null && !TextUtils.isEmpty(item.getAdPosition())) {
                configs.put(item.getAdPosition(), item);
            }
        }
    }

    /**
     * Writes three things: the whole map as one ConfigBean JSON, each position separately, and the
     * self-run id list.
     */
    private synchronized void save() {
        ConfigBean bean = new ConfigBean();
        bean.setAdList(new ArrayList<>(configs.values()));
        ConfigPrefs.getInstance().putString(KEY_AD_CONFIG, GSON.toJson(bean));
        // Each position also on its own, where the splash reads its time-out (InitBaseConfig).
        for (ConfigBean.AdListBean item : configs.values()) {
            ConfigPrefs.getInstance().putString(KEY_AD_CONFIG + "_" + item.getAdPosition(), GSON.toJson(item));
        }
        // LinkedHashSet drops repeats and keeps first-seen order: ' 7' and '7' both become '7'. An
        // entry that holds several comma-separated ids is added as one string, so '7,9' and '9'
        // are both kept.
        Set<String> selfIds = new LinkedHashSet<>();
        for (ConfigBean.AdListBean item : configs.values()) {
            for (ConfigBean.AdListBean.AdsInfosBean info : item.getAdsInfos()) {
                if (SOURCE_SELF.equals(info.getAdSource()) && !TextUtils.isEmpty(info.getAdContentId())) {
                    selfIds.add(info.getAdContentId().trim());
                }
            }
        }
        // With no self-run entries the stored list is written as an empty string.
        ConfigPrefs.getInstance().putString(KEY_SELF_ID_LIST, TextUtils.join(",", selfIds));
    }

    /**
     * Takes the server's answer for some or all positions: each position it names replaces the
     * stored one, the others stay.
     */
    public static void refAdsData(Context context, String json) {
        AdsConfig config = getInstance(context);
        // Merging and saving under the instance lock stops another thread's load or save from
        // running in between.
        synchronized (config) {
            // A null answer parses to null, which put ignores, but save still rewrites storage
            // from the unchanged map; malformed JSON throws before anything is saved.
            config.put(GSON.fromJson(json, ConfigBean.class));
            config.save();
        }
        LogUtils.d(TAG, "ad config: " + config.configs.keySet());
    }

    /** Replaces the whole configuration (the local one read from the assets). */
    public static void setAdsInfoslist(ConfigBean configBean) {
        AdsConfig config = getInstance(NiuAdEngine.getContext());
        synchronized (config) {
            // Clearing first drops every position absent from configBean, unlike refAdsData; a
            // null bean leaves the configuration empty and saves it that way.
            config.configs.clear();
            config.put(configBean);
            config.save();
        }
    }

    /** Stores each self-run content of the /content/get answer ({"list": [...]}) under its id. */
    public static void refYunyingData(String json) {
        JsonElement root = JsonParser.parseString(json);
        // Accepts either a bare array or an object holding a list array. An object without list
        // yields null and stores nothing, and a primitive root throws.
        JsonArray list = root.isJsonArray() ? root.getAsJsonArray() : root.getAsJsonObject().getAsJsonArray("list");
        if (list == null) {
            return;
        }
        for (JsonElement item : list) {
            // Each element must be an object; otherwise getAsJsonObject throws and stops the loop,
            // with the earlier contents already stored.
            JsonObject content = item.getAsJsonObject();
            ConfigSelfBean bean = GSON.fromJson(content, ConfigSelfBean.class);
            if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                // Stores the raw JSON object, not the re-serialised bean, so fields ConfigSelfBean
                // does not declare are kept. The trimmed id forms the key: ' 42' is stored under
                // KEY_SELF_PREFIX plus '42'. Contents left out of a later answer are not removed.
                ConfigPrefs.getInstance().putString(KEY_SELF_PREFIX + bean.getId().trim(), GSON.toJson(content));
            }
        }
    }

    /** The app's name, which the Pangle SDK is told. */
    public static String getProductAppName() {
        Context context = NiuAdEngine.getContext();
        // Returns the empty string while the engine has no context.
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        // The label is a CharSequence, and String.valueOf turns it into a String.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /** Reports an exposure (type 1) or click (type 2) of a self-run content. */
    public void uploadExposureData(Context context, int type, ConfigSelfBean bean) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("content_id", bean.getId());
        data.put("content_title", bean.getTitle());
        data.put("adsense_type", bean.getAdsenseType());
        // Any type other than 1 is reported as a click; bean must not be null, since its getters
        // are called first.
        NPStatistic.onCustom(type == 1 ? "ziyunying_exposure" : "ziyunying_click", data);
    }
}
