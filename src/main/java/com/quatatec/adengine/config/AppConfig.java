/*
 * Holds the app's ad and operation slot configuration in a single process-wide instance. Each list
 * getter, and the open-config getter, first returns whatever its setter stored; if nothing was
 * stored, it parses the JSON saved under "Config_Data" in preferences into a ConfigBean with Gson
 * and keeps the matching section. The many per-slot getters all go through getOpenConfigBean, so
 * they share one cached bean. Once a field is filled, the stored JSON is not read again for it, so
 * new data reaches callers only through the setters.
 */
package com.quatatec.adengine.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.adengine.bean.ConfigEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceHelper;

public class AppConfig {

    /**
     * Public and mutable, so callers may also assign it directly; a non-null value here stops any
     * further reads from preferences.
     */
    public ConfigBean.OpenConfigBean openConfigBean;

    public List<ConfigEntity.AttributeMapBean> prediction;

    public List<ConfigBean.StartConfigBean> startConfigList;

    public List<ConfigEntity.AttributeMapBean> homeTopRightDeploy;

    public void setOpenConfigBean(ConfigBean.OpenConfigBean openConfigBean) {
        this.openConfigBean = openConfigBean;
    }

    /**
     * Parses the stored JSON again on every call and caches nothing itself; returns null when the
     * preference is empty or absent, and a Gson parse failure is thrown to the caller.
     */
    public ConfigBean getConfigBean() {
        ConfigBean configBean = null;
        String strJson = PreferenceHelper.getInstance().getString("Config_Data", "");
        if (!TextUtils.isEmpty(strJson)) {
            Gson gson = new Gson();
            configBean = gson.fromJson(strJson, ConfigBean.class);
        }
        return configBean;
    }

    public void setPredictionList(List<ConfigEntity.AttributeMapBean> prediction) {
        this.prediction = prediction;
    }

    public void setStartConfigList(List<ConfigBean.StartConfigBean> startConfigList) {
        this.startConfigList = startConfigList;
    }

    public void setHomeTopRightList(List<ConfigEntity.AttributeMapBean> list) {
        this.homeTopRightDeploy = list;
    }

    /**
     * Never returns null. With no stored JSON, a fresh empty bean is returned but not cached, so
     * the next call reads preferences again. With JSON whose openConfig is missing, an empty bean
     * is cached and later calls skip preferences.
     */
    public ConfigBean.OpenConfigBean getOpenConfigBean() {
        if (openConfigBean == null) {
            ConfigBean configBean = getConfigBean();
            if (configBean == null) {
                return new ConfigBean.OpenConfigBean();
            }
            openConfigBean = configBean.openConfig;
            if (openConfigBean == null) {
                openConfigBean = new ConfigBean.OpenConfigBean();
            }
        }
        return openConfigBean;
    }

    /**
     * The empty-list fallback is returned only when no JSON is stored and is not cached. When JSON
     * exists but lacks the prediction section, null is returned and the field stays null, so every
     * later call parses again.
     */
    public List<ConfigEntity.AttributeMapBean> getPredictionList() {
        if (prediction == null) {
            ConfigBean configBean = getConfigBean();
            if (configBean == null) {
                return new ArrayList<>();
            } else {
                prediction = configBean.prediction;
            }
        }
        return prediction;
    }

    /**
     * Same caching and fallback rules as getPredictionList: an empty list when nothing is stored,
     * but null when the stored JSON has no startConfig section.
     */
    public List<ConfigBean.StartConfigBean> getStartConfigList() {
        if (startConfigList == null) {
            ConfigBean configBean = getConfigBean();
            if (configBean == null) {
                return new ArrayList<>();
            } else {
                startConfigList = configBean.startConfig;
            }
        }
        return startConfigList;
    }

    /**
     * Each slot getter may return null when that slot is absent from the open config, even though
     * the bean it reads from is never null.
     */
    public ConfigEntity getHomeInteractionEntity() {
        return getOpenConfigBean().ad_home_interaction;
    }

    public ConfigEntity getDeskInteractionEntity() {
        return getOpenConfigBean().ad_desktop_interaction;
    }

    public ConfigEntity getWeatherForecastEntity() {
        return getOpenConfigBean().ad_weather_forecast_above;
    }

    public ConfigEntity getSplashEntity() {
        return getOpenConfigBean().ad_splash;
    }

    public ConfigEntity getInfoOneEntity() {
        return getOpenConfigBean().ad_info1;
    }

    public ConfigEntity getInfoTwoEntity() {
        return getOpenConfigBean().ad_info2;
    }

    public ConfigEntity getInfoThreeEntity() {
        return getOpenConfigBean().ad_info3;
    }

    public ConfigEntity getInfoFourEntity() {
        return getOpenConfigBean().ad_info4;
    }

    public ConfigEntity getInfoFiveEntity() {
        return getOpenConfigBean().ad_info5;
    }

    public ConfigEntity getInfomaitonsEntity() {
        return getOpenConfigBean().ad_infomaitons;
    }

    public ConfigEntity getLiveWeatherEntity() {
        return getOpenConfigBean().ad_live_weather;
    }

    public ConfigEntity getAqiLifeEntity() {
        return getOpenConfigBean().ad_aqi_life;
    }

    public ConfigEntity getOperateFloatingWindowEntity() {
        return getOpenConfigBean().operate_floating_window_newversion;
    }

    public ConfigEntity getOperateRightTopEntity() {
        return getOpenConfigBean().operate_right_top_newversion;
    }

    public ConfigEntity getDay15DetailEntity() {
        return getOpenConfigBean().ad_day15_detail;
    }

    public ConfigEntity getMainLeftDownEntity() {
        return getOpenConfigBean().ad_main_left_down;
    }

    public ConfigEntity getHour24Day15Entity() {
        return getOpenConfigBean().ad_hour24_day15;
    }

    public ConfigEntity getOperateAqiLifeEntity() {
        return getOpenConfigBean().operate_aqi_life;
    }

    public ConfigEntity getOperateTabScreenEntity() {
        return getOpenConfigBean().operate_tab_screen;
    }

    public ConfigEntity getOperateCalenderEntity() {
        return getOpenConfigBean().operate_calender;
    }

    public ConfigEntity getCmGamesEntity() {
        return getOpenConfigBean().cm_games;
    }

    public ConfigEntity getOperateHomeRightTopEntity() {
        return getOpenConfigBean().operate_home_right_top;
    }

    public ConfigEntity getOperateVoiceUpEntity() {
        return getOpenConfigBean().operate_voice_up;
    }

    public ConfigEntity getSplashHotEntity() {
        return getOpenConfigBean().ad_splash_hot;
    }

    public ConfigEntity getOperateLeftdownEntity() {
        return getOpenConfigBean().operate_leftdown;
    }

    public ConfigEntity getOperateTyphoonEntity() {
        return getOpenConfigBean().operate_typhoon;
    }

    public ConfigEntity getOperateDeskInteraction() {
        return getOpenConfigBean().operate_desk_interaction;
    }

    /**
     * The instance is built when AppHolder is first initialised, which happens on the first call
     * here; class initialisation makes sure only one is created even across threads.
     */
    public static AppConfig getInstance() {
        return AppHolder.INSTANCE;
    }

    // Lazy holder for the singleton instance
    private static class AppHolder {

        public static AppConfig INSTANCE = new AppConfig();

        public AppHolder() {
        }
    }

    /**
     * Private so that getInstance is the only way to reach the shared instance.
     */
    private AppConfig() {

    }
}
