/*
 * Turns remote configuration into the flags, intervals and attribute maps the app reads: AppConfig
 * entities and the global bean on one side, and ad slots looked up by key in the ad engine's
 * AdsConfig on the other. Most switch checks go through isOpen, which combines an entity's open
 * flag with its channel and area-code exclusions. isOpenSwitch then adds a new-user blocking
 * window: getDayBlock reads the day count and isShowAdByBlockDays compares it with the "Day_Block"
 * timestamp in UserSettings. Numeric getters fall back to fixed defaults when the global bean is
 * missing. The only shared state is the red-dot key used by both isShowVideoRedDot and
 * saveRedDotDismiss.
 */
package com.pelvivel.jk.weather.config;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.bean.ConfigBean.GlobalConfigBean;
import com.pelvivel.jk.weather.config.bean.ConfigBean.WallpaperBean;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.config.bean.ConfigEntity.AttributeMapBean;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdViewListCallback;
import unnamed.AppSettings;
import unnamed.UserSettings;

public class AppConfigHelper {
    /**
     * Info-type values compared with AppConfig.infoType(). Only value 1 is ever tested directly,
     * so 0 and any other value count as the non-1 type.
     */
    public static final int YIDIAN_INFO_TYPE = 0;
    //百度信息流广告类型
    public static final int BAIDU_INFO_TYPE = 1;
    /**
     * Key passed to AdsUtils.isTodayAds by isShowVideoRedDot. saveRedDotDismiss also writes the
     * current time under it into AppSettings.
     */
    public static String TabVideoKey = "tab_video_red_dot_key";


    /**
     * 判断是否开启资讯广告
     */
    public static boolean isOpenInfomaitonsAd() {
        ConfigEntity configEntity = AppConfig.getInstance().getInfomaitonsEntity();
        return isOpen(configEntity);
    }


    /**
     * 判断是否开启主界面左下角广告
     */
    public static boolean isOpenMainLeftDownAd() {
        // Reads the slot from the open-config bean rather than from a dedicated entity getter. A
        // null slot is handled by isOpen, which returns false.
        return isOpen(AppConfig.getInstance().getOpenConfigBean().ad_main_left_down);
    }

    public static String getDayBlockForLeftDownAd() {
        // Returns null when the slot or its attribute map is missing, and "0" when the block-days
        // string is empty.
        return getDayBlock(AppConfig.getInstance().getOpenConfigBean().ad_main_left_down);
    }

    /**
     * 判断是否开启三方新闻广告
     */
    public static boolean isOpenThirdNewsAd() {
        ConfigEntity configEntity = AppConfig.getInstance().getThirdNewsAdEntity();
        return isOpen(configEntity);
    }

    /**
     * 判断是否开启台风运营位
     */
    public static boolean isOpenTyphoonOperate() {
        ConfigEntity configEntity = AppConfig.getInstance().getOperateTyphoonEntity();
        return isOpen(configEntity);
    }

    public static String getTyphoonIcon() {
        ConfigEntity configEntity = AppConfig.getInstance().getOperateTyphoonEntity();
        // Both checks are needed because an entity can exist without an attribute map. Either gap
        // yields an empty string, never null.
        if (configEntity != null && configEntity.attributeMap != null) {
            return configEntity.attributeMap.iconUrl;
        }
        return "";
    }

    public static String getTyphoonUrl() {
        ConfigEntity configEntity = AppConfig.getInstance().getOperateTyphoonEntity();
        if (configEntity != null && configEntity.attributeMap != null) {
            return configEntity.attributeMap.url;
        }
        return "";
    }

    /**
     * 判断是否开量AD1
     *
     * @return true 开启 false 关闭
     */
    public static boolean isOpenYDAd1() {
        // Only an isOpen value of exactly 1 counts as open; a missing slot is off. The five AD
        // methods differ only in the slot key they look up.
        final ConfigBean.AdListBean config = AdsConfig
                .getInstance(NiuAdEngine.getContext()).getConfig("zhuge_yidiannews_AD1");
        if (config != null) {
            return config.getIsOpen() == 1;
        }
        return false;
    }

    /**
     * 判断是否开量AD2
     *
     * @return true 开启 false 关闭
     */
    public static boolean isOpenYDAd2() {
        final ConfigBean.AdListBean config = AdsConfig
                .getInstance(NiuAdEngine.getContext()).getConfig("zhuge_yidiannews_AD2");
        if (config != null) {
            return config.getIsOpen() == 1;
        }
        return false;
    }

    /**
     * 判断是否开量AD3
     *
     * @return true 开启 false 关闭
     */
    public static boolean isOpenYDAd3() {
        final ConfigBean.AdListBean config = AdsConfig
                .getInstance(NiuAdEngine.getContext()).getConfig("zhuge_yidiannews_AD3");
        if (config != null) {
            return config.getIsOpen() == 1;
        }
        return false;
    }

    /**
     * 判断是否开量AD4
     *
     * @return true 开启 false 关闭
     */
    public static boolean isOpenYDAd4() {
        final ConfigBean.AdListBean config = AdsConfig
                .getInstance(NiuAdEngine.getContext()).getConfig("zhuge_yidiannews_AD4");
        if (config != null) {
            return config.getIsOpen() == 1;
        }
        return false;
    }

    /**
     * 判断是否开量AD5
     *
     * @return true 开启 false 关闭
     */
    public static boolean isOpenYDAd5() {
        final ConfigBean.AdListBean config = AdsConfig
                .getInstance(NiuAdEngine.getContext()).getConfig("zhuge_yidiannews_AD5");
        if (config != null) {
            return config.getIsOpen() == 1;
        }
        return false;
    }

    //是否开启充电
    public static boolean isOpenCharge(){
        // Any exception from the ad-engine lookup is printed and the switch is treated as off.
        try {
            final ConfigBean.AdListBean config = AdsConfig
                    .getInstance(NiuAdEngine.getContext()).getConfig(
                            "zhuge_Recharge");
            if (config != null) {
                return config.getIsOpen() == 1;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //是否开启立即展示充电
    public static boolean isOpenImmediatelyShowCharge(){
        try {
            final ConfigBean.AdListBean config = AdsConfig
                    .getInstance(NiuAdEngine.getContext()).getConfig(
                            "zhuge_Recharge");
            if (config != null) {
                return config.getIsOpen() == 1;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //是否立即展示充电提醒
    public static boolean isImmediatelyShow(){
        // Unlike the two checks above, this has no try/catch and reads the rechargeShowAd flag
        // instead of isOpen.
        final ConfigBean.AdListBean config = AdsConfig
                .getInstance(NiuAdEngine.getContext()).getConfig(
                        "zhuge_Recharge");
        if (config != null) {
            return config.getRechargeShowAd() == 1;
        }
        return false;
    }

    //获取充电刷新时间
    public static int chargeRefreshTime(){
        final ConfigBean.AdListBean config = AdsConfig
                .getInstance(NiuAdEngine.getContext()).getConfig(
                        "zhuge_Recharge");
        if (config != null) {
            // Logs the raw split time before the range check below is applied.
            Log.e("dongCharge","time="+config.getRefreshSplitTime());
        }
        // A positive split time is multiplied by 60, so 2 becomes 120. Zero, a negative value or a
        // missing slot gives the default 5*60 = 300.
        if (config != null&&config.getRefreshSplitTime() >0) {
            return config.getRefreshSplitTime()*60;
        }
        return 5*60;
    }

    /**
     * 判断是否开启锁屏
     */
    public static boolean isOpenKeepLock() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchKeepLockEntity();
        // Same logic as isOpenSwitch: the switch must be open and the user must be outside the
        // new-user block window.
        if (isOpen(configEntity)) {
            return isShowAdByBlockDays(getDayBlock(configEntity));
        }
        return false;
    }

    /**
     * 判断是否开启保活
     */
    public static boolean isOpenKeepAlive() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchKeepAliveEntity();
        if (isOpen(configEntity)) {
            return isShowAdByBlockDays(getDayBlock(configEntity));
        }
        return false;
    }

    //获取广告刷新时间，默认20s
    public static int getAdRefreshTime() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean == null) {
            // Falls back to 20 only when the global bean is missing. A configured value is passed
            // through as is, with no lower bound.
            return 20;
        }
        return globalConfigBean.ad_refresh_time;
    }

    public static int getLockConfigRefreshTime() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean == null) {
            return 30;
        }
        // Non-positive values are replaced by 30, so a configured 0 becomes 30.
        return globalConfigBean.lock_switch_config_refresh_time <= 0 ? 30 : globalConfigBean.lock_switch_config_refresh_time;
    }

    public static int getLockAdConfigRefreshTime() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean == null) {
            return 30;
        }
        return globalConfigBean.lock_ad_config_refresh_time <= 0 ? 30 : globalConfigBean.lock_ad_config_refresh_time;
    }

    //获取锁屏启动方式，默认0
    public static int getLockType() {
        // Read from local AppSettings, not remote config. An absent key gives 0.
        return AppSettings.getInstance().getInt("lock_startactivity_flag", 0);
    }

    public static int getPushGuideTime() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean == null) {
            return 3;
        }
        // The default of 3 applies only when the bean is missing; a configured value is returned
        // unchanged.
        return globalConfigBean.unPush_limit_days;
    }

    //获取首页右上角运营位 AttributeMapBean
    public static AttributeMapBean getHomeRightTopAttribute() {
        ConfigEntity configEntity = AppConfig.getInstance().getOperateHomeRightTopEntity();
        if (configEntity != null && configEntity.attributeMap != null) {
            return configEntity.attributeMap;
        }
        return null;
    }

    public static boolean isOpenHomeRightTopOperate() {
        return isOpen(AppConfig.getInstance().getOperateHomeRightTopEntity());
    }

    //首页插屏运营位：开关、新用户屏蔽天数、每日展示次数、图标和链接
    public static boolean isOpenTabScreenOperate() {
        // The four tab-screen accessors all read operate_tab_screen from the open-config bean, so
        // they share one switch, block-days value, daily limit and attribute map.
        return isOpen(AppConfig.getInstance().getOpenConfigBean().operate_tab_screen);
    }

    public static String getDayBlockForTabScreenOperate() {
        return getDayBlock(AppConfig.getInstance().getOpenConfigBean().operate_tab_screen);
    }

    public static String getDayLimitForHomeInteractionOpe() {
        // Returns the daily-limit string in the form isShowAdByLimitDays expects: null, "0" or the
        // configured count.
        return getDayLimit(AppConfig.getInstance().getOpenConfigBean().operate_tab_screen);
    }

    public static AttributeMapBean getTabScreenAttribute() {
        ConfigEntity configEntity = AppConfig.getInstance().getOpenConfigBean().operate_tab_screen;
        // Can return null either because the entity is missing or because its attribute map is
        // missing.
        return configEntity == null ? null : configEntity.attributeMap;
    }

    //获取配置自动刷新时间，默认30
    public static int getConfigRefreshTime() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean == null) {
            return 30;
        }
        // Returns the configured value as is; 30 is used only when there is no global bean.
        return globalConfigBean.config_refresh_time;
    }

    //获取天气自动刷新时间，默认300s
    public static int getWeatherRefreshTime() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean == null) {
            return 300;
        }
        // Returns the configured value as is; 300 is used only when there is no global bean.
        return globalConfigBean.weather_refresh_time;
    }

    /**
     * 判断是否开启系统锁屏唤起
     */
    public static boolean isOpenSystemScreenLockWake() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchSystemScreenLockWake();
        // Uses isOpenSwitch, so the new-user block days also gate this wake-up switch.
        return isOpenSwitch(configEntity);
    }

    /**
     * 获取天气数据源切换
     */
    public static String getWeatherSourceData() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            return globalConfigBean.weather_data_source;
        }
        return "";
    }

    /**
     * 获取客服QQ
     */
    public static String getQqNumbers() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            return globalConfigBean.customer_service_qq;
        }
        return "";
    }

    /**
     * 获取客服邮箱
     */
    public static String getEmail() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            return globalConfigBean.customer_service_email;
        }
        return "";
    }

    /**
     * 获取客服Wechat
     */
    public static String getWechat() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean == null) {
            return "";
        }
        return globalConfigBean.customer_service_wechat;
    }

    /**
     * 获取客服手机号
     */
    public static String getPhone() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            return globalConfigBean.customer_service_phone;
        }
        return "";
    }

    /**
     * 获取QQ群key
     */
    public static String getQqKeys() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            return globalConfigBean.customer_service_qq_key;
        }
        return "";
    }

    /**
     * 根据开关、渠道和行政区控制是否显示广告
     */
    public static boolean isOpen(ConfigEntity configEntity) {
        // A missing entity always counts as closed.
        if (configEntity == null) {
            return false;
        }
        boolean open = configEntity.isOpen;
        // When containsChannel() is true the result is forced to false whatever isOpen holds;
        // otherwise the entity's own flag stands.
        boolean channelOpen = configEntity.containsChannel() ? false : open;

        // A matching area code also forces false. Example: isOpen true, channel not matched, area
        // matched, result false.
        return !configEntity.containsAreacode() ? channelOpen : false;
    }

    /**
     * 直接获取是否开启天气日历
     */
    public static boolean isOpenCalendar() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            return globalConfigBean.isOpenCalendar();
        }
        return false;
    }

    /**
     * 判断开关
     **/
    public static boolean isOpenSwitch(ConfigEntity configEntity) {
        // The switch is open only if isOpen passes and the block window has ended. Example: isOpen
        // true, block days "3", Day_Block stamped one day ago, result false.
        if (isOpen(configEntity)) {
            return isShowAdByBlockDays(getDayBlock(configEntity));
        }
        return false;
    }

    /**
     * 判断是否开启用户中心
     */
    public static boolean isOpenUserCenter() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchUserCenter();
        return isOpenSwitch(configEntity);
    }

    /**
     * 判断是否开启排行榜
     */
    public static boolean isShowRanking() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchRanking();
        return isOpenSwitch(configEntity);
    }

    /**
     * 判断是否开启新闻15天
     */
    public static boolean isOpenNews15Days() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchNews15Days();
        return isOpenSwitch(configEntity);
    }

    /**
     * 判断是否开启空气质量页新闻
     */
    public static boolean isOpenNewsAirQuality() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchNewsAirQuality();
        return isOpenSwitch(configEntity);
    }

    /**
     * 判断是否开启新闻资讯列表
     */
    public static boolean isOpenNewsMain() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchNewsMain();
        return isOpenSwitch(configEntity);
    }

    /**
     * 判断是否开启 tab 视频
     */
    public static boolean isOpenTabVideo() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchTabVideoEntity();
        return isOpenSwitch(configEntity);
    }

    /**
     * 判断是否开启 tab 视频 展示红点
     */
    public static boolean isShowVideoRedDot() {
        boolean isOpenVideo = isOpenTabVideo();
        if (!isOpenVideo) {
            return false;
        }
        // The entity is non-null here, because isOpenTabVideo returns false for a null entity. Its
        // attribute map can still be null.
        AttributeMapBean attr = AppConfig.getInstance().getSwitchTabVideoEntity().attributeMap;
        if (attr == null) {
            return false;
        }
        Boolean isTodayAds = AdsUtils.isTodayAds(MainApp.getContext(), TabVideoKey);
        // The dot shows only when closeBtn is exactly "1" and isTodayAds reports false for
        // TabVideoKey.
        if (TextUtils.equals("1", attr.closeBtn) && !isTodayAds) {
            return true;
        }
        return false;
    }

    /**
     * 首页展示广告红点后，将当前时间保存 SP
     */
    public static void saveRedDotDismiss() {
        // Stores the current time in milliseconds under the same key that isShowVideoRedDot
        // checks.
        AppSettings.getInstance().putLong(TabVideoKey, System.currentTimeMillis());
    }

    //是否弹起开启悬浮窗口引导
    public static boolean isStartWithWindowPermission() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchStartWithWindowPermission();
        return isOpenSwitch(configEntity);
    }

    //请求悬浮窗口权限的次数
    public static int getRequestPermissionTimes() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            // 3 is used only when the bean is missing; a configured 0 is returned as 0.
            return globalConfigBean.start_request_permission_times;
        }
        return 3;
    }

    //当前开启的协议版本号
    public static int getCurrentProtocolVersion() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            return globalConfigBean.protocol_version;
        }
        return 3;
    }

    //获取未定位限制天数，默认3
    public static int unLocationLimitDays() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            return globalConfigBean.unlocatin_limit_days;
        }
        return 3;
    }

    public static int unSuspendLimitDays() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            return globalConfigBean.unsuspend_limit_days;
        }
        return 3;
    }

    //获取运营锁屏Settings 限制days
    public static int getWallpaperDaysLimit() {
        WallpaperBean wallpaperBean = AppConfig.getInstance().getWallpaperBean();
        if (wallpaperBean == null) {
            // 0 is returned when there is no wallpaper bean.
            return 0;
        }
        return wallpaperBean.days;
    }

    //获取局部广告缓存时间，默认30min
    public static int getAdOverdueTime() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            // Non-positive values fall back to 1800, which is 30 minutes if the unit is seconds as
            // the method comment suggests.
            return globalConfigBean.adOverdueTime > 0 ? globalConfigBean.adOverdueTime : 1800;
        }
        return 1800;
    }

    //获取添加城市页顶部运营位配置
    public static ConfigEntity.AttributeMapBean getOperateAddCityTopAttribute() {
        ConfigEntity configEntity = AppConfig.getInstance().getAddCityTopEntity();
        if (configEntity != null && configEntity.attributeMap != null) {
            return configEntity.attributeMap;
        }
        return null;
    }

    public static boolean isOpenAddCityTopOperate() {
        return isOpen(AppConfig.getInstance().getAddCityTopEntity());
    }

    //获取热启动间隔时间，默认30
    public static int getHotStartTime() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            // Non-positive values and a missing bean both give 30.
            return globalConfigBean.hotStartTime > 0 ? globalConfigBean.hotStartTime : 30;
        }
        return 30;
    }

    //获取加载桌面组件时间，默认180s
    public static int getDeskInsertTime() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            // Non-positive values and a missing bean both give 180.
            return globalConfigBean.deskInsertTime > 0 ? globalConfigBean.deskInsertTime : 180;
        }
        return 180;
    }

    //获取桌面推送时间，默认180s
    public static int getDeskPushTime() {
        GlobalConfigBean globalConfigBean = AppConfig.getInstance().getGlobalConfigBean();
        if (globalConfigBean != null) {
            // Non-positive values and a missing bean both give 180.
            return globalConfigBean.deskPushTime > 0 ? globalConfigBean.deskPushTime : 180;
        }
        return 180;
    }


    //获取用户是否是新用户，n天不展示广告
    public static String getDayBlock(ConfigEntity configEntity) {
        // A null result lets isShowAdByBlockDays treat the entity as unblocked. "0" shrinks the
        // window to zero length.
        if (configEntity == null || configEntity.attributeMap == null) {
            return null;
        }
        if (TextUtils.isEmpty(configEntity.attributeMap.new_user_block_days)) {
            return "0";
        }
        return configEntity.attributeMap.new_user_block_days;
    }

    /**
     * 当前用户未被封禁时，查看当前广告是否显示
     */
    public static boolean isShowAdByBlockDays(String dayBlock) {
        try {
            // A null or empty value means there is no block, so the ad is shown.
            if (TextUtils.isEmpty(dayBlock)) {
                return true;
            }
            // A non-numeric string throws, the exception is caught, and the method falls through
            // to true.
            int intDay = Integer.parseInt(dayBlock);
            long odlTime = UserSettings.getInstance().getLong("Day_Block", 0L);
            // A stored value of 0 means the timestamp was never set, so there is no block.
            if (odlTime == 0) {
                return true;
            }
            long currentTime = System.currentTimeMillis();
            long absTime = currentTime - odlTime;
            // intDay * 1000L forces long arithmetic, so large day counts do not overflow int.
            // Example: 3 days is 259,200,000 ms, and a stamp taken one day ago falls inside, so
            // the ad is hidden. A negative gap, where the clock is earlier than the stamp, shows
            // the ad.
            if (absTime >= 0 && absTime <= intDay * 1000L * 60 * 60 * 24) {//当前用户仍在屏蔽期内
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    //获取每天展示次数限制
    public static String getDayLimit(ConfigEntity configEntity) {
        if (configEntity == null || configEntity.attributeMap == null) {
            return null;
        }
        if (TextUtils.isEmpty(configEntity.attributeMap.day_show_limit)) {
            return "0";
        }
        return configEntity.attributeMap.day_show_limit;
    }

    /**
     * 当前用户当天是否开启此广告，根据每天展示的次数限制
     */
    public static boolean isShowAdByLimitDays(String dayLimit, int position) {
        try {
            // An empty limit means unlimited, so the ad is shown.
            if (TextUtils.isEmpty(dayLimit)) {
                return true;
            }
            // position is compared as a zero-based count. With limit 3, positions 0 to 2 pass and
            // 3 fails. A limit of 0 means unlimited, and a negative limit hides every position.
            int intDay = Integer.parseInt(dayLimit);
            if (intDay != 0) {
                if (position < intDay) {//当前次数 >= limit 则当前广告不需要开启
                    return true;
                }
            } else {
                return true;
            }
        } catch (NumberFormatException e) {
            // Unlike isShowAdByBlockDays, a non-numeric limit ends in false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取锁屏模式 1布局类型 2广告类型(图片和其他)
     */
    public static String lockShowType() {
        ConfigEntity configEntity = AppConfig.getInstance().getSwitchKeepLockEntity();
        if (configEntity != null && configEntity.attributeMap != null) {
            // Returns the raw loopRule string; the method comment lists 1 as layout and 2 as ad.
            // Falls back to an empty string when the entity or its map is missing.
            return configEntity.attributeMap.loopRule;
        }
        return "";
    }

    /**
     * 判断是否一点资讯信息流广告
     */
    public static boolean isYiDianInfo() {
        int infoType = getInfoType();
        // Any info type other than 1 counts as this type, including 0 and unknown values.
        return infoType != BAIDU_INFO_TYPE;
    }

    /**
     * 判断是否百度信息流广告
     */
    public static boolean isBaiduInfo() {
        int infoType = getInfoType();
        return infoType == BAIDU_INFO_TYPE;
    }

    public static int getInfoType() {
        return AppConfig.getInstance().infoType();
    }

    /**
     * 获取生活页底部运营位List
     */
    public static List<ConfigEntity.AttributeMapBean> getLifeBottomOperateList() {
        // Entries are added in left, centre, right order, skipping closed or missing ones, so the
        // list holds between 0 and 3 items.
        List<ConfigEntity.AttributeMapBean> configList = new ArrayList<>();
        ConfigEntity.AttributeMapBean mapBeanLeft = getAttributeByConfigBean(AppConfig.getInstance().getLifeBottomLeftEntity());
        if (mapBeanLeft != null) {
            configList.add(mapBeanLeft);
        }
        ConfigEntity.AttributeMapBean mapBeanCenter = getAttributeByConfigBean(AppConfig.getInstance().getLifeBottomCenterEntity());
        if (mapBeanCenter != null) {
            configList.add(mapBeanCenter);
        }
        ConfigEntity.AttributeMapBean mapBeanRight = getAttributeByConfigBean(AppConfig.getInstance().getLifeBottomRightEntity());
        if (mapBeanRight != null) {
            configList.add(mapBeanRight);
        }
        return configList;
    }

    public static ConfigEntity.AttributeMapBean getAttributeByConfigBean(ConfigEntity configBean) {
        if (configBean == null) {
            return null;
        }
        // Returns null when the entity is closed. It can also return a null attribute map when the
        // entity is open.
        if (isOpen(configBean)) {
            return configBean.attributeMap;
        }
        return null;
    }

    /**
     * 获取多屏广告数据集合，每凑齐3个广告视图回调一次
     */
    public static List<ConfigEntity.AttributeMapBean> getLifeBottomOperateList(Activity activity, final AdViewListCallback onlyCallBack) {
        List<ConfigEntity.AttributeMapBean> configList = new ArrayList<>();
        final List<View> adViewList = new ArrayList<>();
        // Requests the slots "zhuge_home02_lifead1" through "zhuge_home02_lifead10", one at a
        // time, without waiting.
        for (int i = 1; i < 11; i++) {
            NiuAdEngine.getAdsManger().loadAd(activity, "zhuge_home02_lifead" + i, new AdListenerHelper() {
                @Override
                public void adError(AdInfo adInfo, int code, String message) {
                    super.adError(adInfo, code, message);
                }

                @Override
                public void adSuccess(AdInfo adInfo) {
                    if (adInfo == null) {
                        return;
                    }
                    // Every success appends to one shared list. The callback receives that same,
                    // growing list each time its size reaches 3, 6 or 9. With 7 successes, the
                    // callbacks fire at 3 and 6 and the 7th view is not delivered.
                    adViewList.add(adInfo.getAdView());
                    if (!CollectionUtils.isEmpty(adViewList) && adViewList.size() % 3 == 0) {
                        onlyCallBack.onAdViewsLoaded(adViewList);
                    }
                }
            });
        }

        // Ad views reach the caller only through onlyCallBack; nothing is added to configList.
        return configList;
    }

}
