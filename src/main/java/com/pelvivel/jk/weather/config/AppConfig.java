/*
 * Caches, process-wide, the remote configuration that is stored as JSON in preferences under
 * "Config_Data". Lazy getters parse that JSON with Gson on first use and keep the wanted section
 * in a field, so later calls skip the preference read. When nothing is stored or parsing fails,
 * they return an empty list or a fresh default bean without caching it, so the next call tries
 * again. Every entity getter goes through getOpenConfigBean, and setters let callers replace a
 * cached section directly.
 */
package com.pelvivel.jk.weather.config;

import android.text.TextUtils;

import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceHelper;

public class AppConfig {

	//本地存储的配置缓存
	public List<ConfigEntity.AttributeMapBean> prediction;

	public List<ConfigBean.StartConfigBean> startConfigList;
	public ConfigBean.GlobalConfigBean global_config;

	public ConfigBean.WallpaperBean wallpaperBean;
	public ConfigBean.OpenConfigBean openConfigBean;

	public boolean isHasNewVersion = false;
	// 检测更新对话框显示
	public boolean isUpdateDialgoShow = false;

	private AppConfig() {
	}

	/**
	 * The JVM initializes this holder class, and so builds the single instance, only when
	 * getInstance first touches it.
	 */
	private static class AppHolder {
		public static AppConfig INSTANCE = new AppConfig();
	}

	public static AppConfig getInstance() {
		return AppHolder.INSTANCE;
	}

	public List<ConfigEntity.AttributeMapBean> getPredictionList() {
		if (prediction == null) {
			ConfigBean configBean = getConfigBean();
			if (configBean == null) {
				return new ArrayList<>();
			}
			// If the stored config has no prediction section this assigns null, so the method
			// returns null and the next call parses preferences again.
			prediction = configBean.prediction;
		}
		return prediction;
	}

	public ConfigBean.WallpaperBean getWallpaperBean() {
		return wallpaperBean;
	}

	public void setWallpaperBean(ConfigBean.WallpaperBean wallpaperBean) {
		this.wallpaperBean = wallpaperBean;
	}

	public List<ConfigBean.StartConfigBean> getStartConfigList() {
		if (startConfigList == null) {
			ConfigBean configBean = getConfigBean();
			if (configBean == null) {
				return new ArrayList<>();
			}
			// As with prediction, a missing startConfig section leaves the field null and is
			// returned as null, not as an empty list.
			startConfigList = configBean.startConfig;

		}
		return startConfigList;
	}

	public ConfigBean.OpenConfigBean getOpenConfigBean() {
		if (openConfigBean == null) {
			ConfigBean configBean = getConfigBean();
			if (configBean == null) {
				return new ConfigBean.OpenConfigBean();
			}
			openConfigBean = configBean.openConfig;
			// Unlike the lists, a missing openConfig section is replaced by a cached default bean,
			// so the entity getters below never dereference null.
			if (openConfigBean == null) {
				openConfigBean = new ConfigBean.OpenConfigBean();
			}
		}
		return openConfigBean;
	}
	/**
	 * 锁屏
	 */
	public int lockType() {
		// Relies on getGlobalConfigBean never returning null: with no stored config it hands back
		// a new default bean.
		return getGlobalConfigBean().lockType();
	}

	/**
	 * 信息流
	 */
	public int infoType() {
		return getGlobalConfigBean().infoType();
	}

	public boolean isHasNewVersion() {
		return isHasNewVersion;
	}

	public void setHasNewVersion(boolean isHasNewVersion) {
		this.isHasNewVersion = isHasNewVersion;
	}

	public boolean isUpdateDialgoShow() {
		return isUpdateDialgoShow;
	}

	public void setUpdateDialgoShow(boolean isUpdateDialgoShow) {
		this.isUpdateDialgoShow = isUpdateDialgoShow;
	}

	public void setPredictionList(List<ConfigEntity.AttributeMapBean> prediction) {
		this.prediction = prediction;
	}

	public void setOpenConfigBean(ConfigBean.OpenConfigBean openConfigBean) {
		this.openConfigBean = openConfigBean;
	}

	public ConfigEntity getInfomaitonsEntity() {
		// The entity getters only read a field of the open config, so each returns null when the
		// stored JSON lacks that entry.
		return getOpenConfigBean().ad_infomaitons;
	}

	public ConfigEntity getOperateCalenderEntity() {
		return getOpenConfigBean().operate_calender;
	}

	public ConfigEntity getOperateHomeRightTopEntity() {
		return getOpenConfigBean().operate_home_right_top;
	}

	public ConfigEntity getOperateTyphoonEntity() {
		return getOpenConfigBean().operate_typhoon;
	}

	/**
	 * 三级新闻广告
	 */
	public ConfigEntity getThirdNewsAdEntity() {
		return getOpenConfigBean().ad_third_news;
	}

	public ConfigEntity getSwitchNewsMain() {
		return getOpenConfigBean().configSwitchNewsMain;
	}

	public ConfigEntity getSwitchNews15Days() {
		return getOpenConfigBean().configSwitchNews15Days;
	}

	public ConfigEntity getSwitchNewsAirQuality() {
		return getOpenConfigBean().configSwitchNewsAirQuality;
	}

	public ConfigEntity getSwitchRanking() {
		return getOpenConfigBean().configSwitchRanking;
	}

	public ConfigEntity getSwitchUserCenter() {
		return getOpenConfigBean().configSwitchUserCenter;
	}


	public ConfigEntity getSwitchTabVideoEntity() {
		return getOpenConfigBean().configSwitchTabVideo;
	}

	/**
	 * 主动询问用户是否打开系统锁屏界面
	 */
	public ConfigEntity getSwitchSystemScreenLockWake() {
		return getOpenConfigBean().configSwitchSystemScreenLockWake;
	}

	/**
	 * 主动询问用户悬浮框权限
	 */
	public ConfigEntity getSwitchStartWithWindowPermission() {
		return getOpenConfigBean().startWithWindowPermission;
	}

	public ConfigEntity getSwitchKeepAliveEntity() {
		return getOpenConfigBean().configSwitchKeepAlive;
	}

	public ConfigEntity getSwitchKeepLockEntity() {
		return getOpenConfigBean().configSwitchKeepLock;
	}

	/**
	 * 底部——右下角广告
	 */
	public ConfigEntity getLifeBottomRightEntity() {
		return getOpenConfigBean().operateLifeBottomRight;
	}

	/**
	 * 底部——居中广告
	 */
	public ConfigEntity getLifeBottomCenterEntity() {
		return getOpenConfigBean().operateLifeBottomCenter;
	}

	/**
	 * 底部——居左广告
	 */
	public ConfigEntity getLifeBottomLeftEntity() {
		return getOpenConfigBean().operateLifeBottomLeft;
	}

	public ConfigEntity getAddCityTopEntity() {
		return getOpenConfigBean().operateAddCityTop;
	}

	public ConfigBean getConfigBean() {
		// Each call reads and parses the stored string anew; only the callers' fields cache the
		// result.
		String configStr = PreferenceHelper.getInstance().getString("Config_Data", "");
		if (TextUtils.isEmpty(configStr)) {
			return null;
		}
		Gson gson = new Gson();
		ConfigBean configBean = null;
		try {
			// Gson throws on malformed JSON; catching it makes bad data look the same as no data,
			// a null result.
			configBean = gson.fromJson(configStr, ConfigBean.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return configBean;
	}

	public ConfigBean.GlobalConfigBean getGlobalConfigBean() {
		if (global_config == null) {
			ConfigBean configBean = getConfigBean();

			if (configBean == null) {
				return new ConfigBean.GlobalConfigBean();
			}
			global_config = configBean.global_config;

			if (global_config == null) {
				global_config = new ConfigBean.GlobalConfigBean();
			}
		}
		return global_config;
	}

	/**
	 * Clears only the global section, so the next lockType or infoType call reparses preferences;
	 * the other cached sections keep their values until set again.
	 */
	public void reset() {
		global_config = null;
	}
}
