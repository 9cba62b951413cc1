/*
 * Tracks content ids in a static list that can be persisted as JSON under KEY in ConfigPrefs. add
 * changes only memory and saveList writes it out, while isContain reloads the list from storage
 * first, so ids added but not saved are lost at the next isContain.
 */
package com.quatatec.adengine.helps;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quatatec.adengine.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigPrefs;

/**
 * 判断会员广告是否展示过
 */
public class VipHelper {


    public static List<String> list = new ArrayList<>();

    public static final String KEY = "vip_ad_content_list";


    public static void add(String contentId) {
        if (list == null) {
            return;
        }
        list.add(contentId);
    }

    public static void clear() {
        if (list == null) {
            return;
        }
        list.clear();
        // Clears the stored copy too, so a later isContain reload stays empty.
        ConfigPrefs.getInstance().putString(KEY, "");
    }

    public static boolean isContain(String contentId) {
        // Replaces the in-memory list with the stored copy, which is why saveList must follow add.
        list = getList();
        if (list == null) {
            return false;
        }
        return list.contains(contentId);
    }

    /**
     * Returns a fresh empty list when nothing is stored or parsing throws.
     */
    public static List<String> getList() {
        String listStr = ConfigPrefs.getInstance().getString(KEY, "");
        if (TextUtils.isEmpty(listStr)) {
            return new ArrayList<>();
        } else {
            try {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                return (List<String>) GsonUtils.init().fromJsonObject(listStr, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    public static void saveList() {
        if (list == null) {
            return;
        }
        String listStr = GsonUtils.init().toJson(list);
        ConfigPrefs.getInstance().putString(KEY, listStr);
    }


}
