package com.quatatec.adengine.config;

import android.content.Context;

import com.quatatec.adengine.bean.ConfigBean;

/**
 * The ad configuration by position. Until the ad engine lands it holds none, so every position
 * reads as unconfigured (null) and callers take their defaults.
 */
public class AdsConfig {
    private static final AdsConfig INSTANCE = new AdsConfig();

    public static AdsConfig getInstance(Context context) {
        return INSTANCE;
    }

    public ConfigBean.AdListBean getConfig(String position) {
        return null;
    }
}
