/*
 * Holds configuration as beans with public fields: a root object with a version string, a global
 * settings block, a wallpaper block, a block of per-slot entries, a prediction list and a list of
 * start entries. The Gson SerializedName annotations bind several fields to JSON keys that differ
 * from their field names, so those fields fill only from the annotated keys. GlobalConfigBean adds
 * four readers that turn integer flags into booleans or log a value before returning it; the other
 * classes are data, with StaticConfigBean offering plain getters and setters.
 */
package com.pelvivel.jk.weather.config.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.LogUtils;

public class ConfigBean {
    /**
     * When Gson builds this class it calls the implicit no-arg constructor, so a payload without
     * this key leaves "0" here rather than null.
     */
    public String configVersion = "0";
    public OpenConfigBean openConfig;
    public List<ConfigEntity.AttributeMapBean> prediction;
    public GlobalConfigBean global_config;
    public WallpaperBean wallpaper;
    public List<StartConfigBean> startConfig;

    /**
     * Missing keys leave Java defaults, 0 for ints and null for strings, except for fields
     * initialised below; for example, unPush_limit_days stays 3 and protocol_version stays 1 when
     * absent.
     */
    public static class GlobalConfigBean {
        public int config_refresh_time;
        public int weather_refresh_time;
        public int ad_refresh_time;
        public int lock_ad_config_refresh_time;
        public int lock_switch_config_refresh_time;
        public int adOverdueTime;
        public int hotStartTime;
        public int deskPushTime;
        public int deskInsertTime;
        public int unPush_limit_days = 3;//未预告推送抑制天数
        public int unsuspend_limit_days;//未悬浮窗抑制天数
        public int unlocatin_limit_days;//未定位抑制天数
        public int lockType = 0;
        public int open_calendar;
        public int open_news;
        public int infoType = 0;
        public int start_request_permission_times = 3;//开屏拉新时建议用户授权次数
        public int protocol_version = 1;             //通信协议版本
        public String customer_service_qq;
        public String customer_service_wechat;
        public String customer_service_email;
        public String customer_service_phone;
        public String customer_service_qq_key;
        public String weather_data_source;

        /**
         * True only when open_calendar is exactly 1; the default 0, or any other value such as 2,
         * gives false.
         */
        public boolean isOpenCalendar() {
            return 1 == open_calendar;
        }

        /**
         * Reads the other way from isOpenCalendar: news counts as open for every value except 1,
         * so the default 0 gives true and 1 gives false.
         */
        public boolean isOpenNews() {
            return 1 != open_news;
        }

        /**
         * Passes the value to LogUtils.error under tag dkk on each call, then returns the field
         * unchanged; it stays 0 unless the payload sets lockType.
         */
        public int lockType() {
            LogUtils.error("dkk", "===>> lockType = " + lockType);
            return lockType;
        }

        /**
         * Same pattern as lockType(): each call logs infoType under tag dkk, then returns it as
         * stored.
         */
        public int infoType() {
            LogUtils.error("dkk", "===>> infoType = " + infoType);
            return infoType;
        }
    }

    public static class WallpaperBean {
        public int days;
        public String version;
    }

    /**
     * Slots absent from the payload stay null. Annotated fields fill only from the key in their
     * SerializedName; ad_main_left_down, operate_tab_screen and operate_home_mid have none, so
     * they fill from keys equal to their field names.
     */
    public static class OpenConfigBean {
        //**----------------------------------------广告-----------------------------------------*//*
        @SerializedName("IP19110211035794191291518561400000")
        public ConfigEntity ad_infomaitons;//详情底部第三方广告
        /**
         * Editing a SerializedName string unlinks the field from its key even if the field name is
         * kept; renaming the field alone leaves the mapping intact.
         */
        @SerializedName("OP100020200511001")
        public ConfigEntity ad_third_news;//天气首页第三方广告
        public ConfigEntity ad_main_left_down;//主界面左下角广告

        //**----------------------------------------运营推广类-----------------------------------------*//*
        @SerializedName("ID19092501051408042681045204480000")
        public ConfigEntity operate_home_right_top;//主界面右上角运营
        @SerializedName("OP300020200808001")
        public ConfigEntity operateAddCityTop;//添加城市页顶部运营
        @SerializedName("OP100020200513007")
        public ConfigEntity operateLifeBottomCenter;//生活页底下中间广告
        @SerializedName("OP100020200513008")
        public ConfigEntity operateLifeBottomLeft;//生活页底下左边广告
        @SerializedName("OP100020200513006")
        public ConfigEntity operateLifeBottomRight;//生活页底下右边广告
        @SerializedName("ID19071801051408052681843288820000")
        public ConfigEntity operate_typhoon;//台风运营
        @SerializedName("OP300020200808002")
        public ConfigEntity operate_calender;//黄历运营
        public ConfigEntity operate_tab_screen;//首页插屏运营
        public ConfigEntity operate_home_mid;//首页中部运营
        //**----------------------------------------调用方缓存预测类-----------------------------------------*//*
        @SerializedName("OP300020201201001")
        public ConfigEntity startWithWindowPermission;//强制开启开机自启动和悬浮窗口权限
        //----------------------------------------开关类-----------------------------------------*//*
        @SerializedName("OP100020200722001")
        public ConfigEntity configSwitchRanking;
        @SerializedName("AD100020200716001")
        public ConfigEntity configSwitchUserCenter;//我的板块开关
        @SerializedName("OP300020200807001")
        public ConfigEntity configSwitchNewsMain;//消息主功能开关
        @SerializedName("OP300020200807002")
        public ConfigEntity configSwitchNews15Days;//消息15天主推荐开关
        @SerializedName("OP300020200807003")
        public ConfigEntity configSwitchNewsAirQuality;//消息更多优质内容开关
        @SerializedName("OP300020200827001")
        public ConfigEntity configSwitchKeepLock;//锁屏开关
        @SerializedName("OP300020200827002")
        public ConfigEntity configSwitchKeepAlive;//保活开关
        @SerializedName("OP300020200827003")
        public ConfigEntity configSwitchTabVideo;//是否开启tab视频功能
        @SerializedName("OP300020201221001")
        public ConfigEntity configSwitchSystemScreenLockWake;//是否开启非锁屏使用锁屏功能
    }

    public static class StartConfigBean {
        public String attributeCode; // 开屏图、安全功能初始提醒、其它
        public String imageShowDeadline; // 开屏广告时间：0,1,2
        /**
         * Gson fills imageUrl from the key attributeValue, so a key literally named imageUrl is
         * ignored for this field.
         */
        @SerializedName("attributeValue")
        public String imageUrl; // 开屏图地址
        public int deviceType; //终端类型(0-ios和Android,1-ios,2-Android)
        public int imageWidth; // 开屏图宽度
        public int imageHeight; // 开屏图高度
        public String switcherName; // 安全功能初始提醒弹框：安全提醒、定位提醒
        public boolean isOpen; // 开关：true、false
    }

    public static class StaticConfigBean {
        public String dictCode; // 字典编码
        public String dictValue; // 字典值

        public String getDictCode() {
            return dictCode;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
