/*
 * Holds one config entry the app reads from its config: the isOpen flag, the channel and area-code
 * lists checked against this install, and an AttributeMapBean of display fields. The two contains
 * methods give false when their list is null, so a missing list never blocks the switch.
 */
package com.pelvivel.jk.weather.config.bean;

import com.pelvivel.jk.weather.app.MainApp;

import java.util.List;

import unnamed.PreferenceHelper;

/**
 * One switch or operating position of the config: whether it is on, the channels and area codes it
 * stays off for, and what it shows.
 */
public class ConfigEntity {
    /**
     * Taken as is; nothing in this class combines it with the two contains checks, so callers must
     * apply both.
     */
    public boolean isOpen;
    /**
     * Channels and area codes for which the switch stays off, whatever isOpen says.
     */
    public List<String> channels;
    /**
     * Matched by containsAreacode against the stored area code; null means no area is excluded.
     */
    public List<String> areaCodes;
    /**
     * Null when the entry has no attributes.
     */
    public AttributeMapBean attributeMap;

    /**
     * Exact, case-sensitive String match against the value MainApp.getChannelName() returns at
     * call time; false for a null list.
     */
    public boolean containsChannel() {
        return channels != null && channels.contains(MainApp.getChannelName());
    }

    /**
     * Matches the area code of the located city.
     */
    public boolean containsAreacode() {
        // Reads the "ydinfo_areacode" preference on every call, falling back to "" when nothing is
        // stored, and needs an exact match in the list.
        return areaCodes != null && areaCodes.contains(PreferenceHelper.getInstance().getString("ydinfo_areacode", ""));
    }

    /**
     * Every field is kept as a String, including the day counts and limits; nothing here parses or
     * checks them.
     */
    public static class AttributeMapBean {
        public String name;
        public String title;
        public String desc;
        public String iconUrl;
        public String url;
        public String new_user_block_days;
        public String day_show_limit;
        public String loopRule;
        public String closeBtn;
    }
}
