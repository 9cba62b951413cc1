/*
 * Gson-mapped model of a JSON configuration document: ad and operation slot entries keyed by
 * opaque identifiers, a prediction list, global switches and refresh settings, start-page image
 * entries and contact information. The classes only hold data. The one piece of logic is in
 * GlobalConfigBean, whose helpers turn integer flags into booleans. Their polarity differs from
 * flag to flag, so read each helper before changing a flag value in the JSON.
 */
package com.quatatec.adengine.config;

import com.google.gson.annotations.SerializedName;
import com.quatatec.adengine.bean.ConfigEntity;
import com.quatatec.adengine.bean.ContactInformationBean;

import java.util.List;

import unnamed.LogUtils;

/**
 * Root object; fields without an annotation are read from JSON keys spelled exactly like the
 * field, so openConfig, prediction, global_config and startConfig are matched by their own names.
 */
public class ConfigBean {
    public OpenConfigBean openConfig;
    public List<ConfigEntity.AttributeMapBean> prediction;
    public GlobalConfigBean global_config;
    public List<StartConfigBean> startConfig;
    /**
     * The JSON key static_config fills contactInformation, so renaming the field leaves parsing
     * unchanged, while changing the annotation string changes which key is read.
     */
    @SerializedName("static_config")
    public List<ContactInformationBean> contactInformation;

    /**
     * Each field here is filled from the identifier string in its annotation rather than from its
     * name; a slot whose key is absent from the JSON stays null, so readers must check each entry
     * before use.
     */
    public static class OpenConfigBean {

        @SerializedName("ID19070501051408086222139064040000")
        public ConfigEntity operate_calender;

        @SerializedName("ID19070501051408086222139064030000")
        public ConfigEntity operate_aqi_life;


        @SerializedName("ID19101201051408086831715127940000")
        public ConfigEntity operate_floating_window;

        /**
         * Stored under its own key, separate from operate_floating_window, so the two entries are
         * parsed independently and either may be null.
         */
        @SerializedName("OP300020200310001")
        public ConfigEntity operate_floating_window_newversion;

        @SerializedName("ID19101201051408086831650234460000")
        public ConfigEntity ad_desktop_interaction;

        @SerializedName("ID19101201051408086831635146720000")
        public ConfigEntity ad_home_interaction;

        @SerializedName("ID19090601051408277041636350970000")
        public ConfigEntity operate_voice_up;

        @SerializedName("IP19111900019201165721347291260000")
        public ConfigEntity operate_desk_interaction;

        @SerializedName("ID19090201051408018071944153800000")
        public ConfigEntity operate_right_top;

        @SerializedName("OP300020200310002")
        public ConfigEntity operate_right_top_newversion;

        @SerializedName("ID19092501051408042681045204480000")
        public ConfigEntity operate_home_right_top;

        @SerializedName("ID19071801051408052681842536550000")
        public ConfigEntity operate_leftdown;

        /**
         * 台风效果广告位置
         * */
        @SerializedName("ID19071801051408052681843288820000")
        public ConfigEntity operate_typhoon;

        /**
         * 台标门广告
         */
        @SerializedName("IP19111401051408148842130063420000")
        public ConfigEntity operate_tab_screen;

        /**
         * AQI生活指数下方
         */
        @SerializedName("ID19070811041425106121122405020000")
        public ConfigEntity ad_aqi_life;

        /**
         * 首页24小时预报下面
         */
        @SerializedName("IP19081611048884281271447561000000")
        public ConfigEntity ad_hour24_day15;

        /**
         * 首页15日详情下面
         */
        @SerializedName("IP19090401051408306911554501840000")
        public ConfigEntity ad_day15_detail;

        /**
         * 首页生活指数下面
         */
        @SerializedName("IP19090401051408306911551568950000")
        public ConfigEntity ad_live_weather;

        /**
         * 首页下面的广告
         */
        @SerializedName("IP19110211035794191291518561400000")
        public ConfigEntity ad_infomaitons;

        /**
         * 二维码分享广告位置
         */
        @SerializedName("ID19080901051408299551530006490000")
        public ConfigEntity qrcode_share;

        /**
         * 首页-天气预报（出行实况上方）
         */
        @SerializedName("IP19090211047425179041622197780000")
        public ConfigEntity ad_weather_forecast_above;

        /**
         * 首页-资讯列表第三个广告位广告
         */
        @SerializedName("IP19070901051408304871021333730000")
        public ConfigEntity ad_info1;

        /**
         * 首页-资讯列表第五个广告位广告
         */
        @SerializedName("IP19070901051408304871022032810000")
        public ConfigEntity ad_info2;

        /**
         * 15日天气详情-资讯列表第三个广告位广告
         */
        @SerializedName("IP19070901051408304871022170090000")
        public ConfigEntity ad_info3;

        /**
         * 15日天气详情-资讯列表第五个广告位广告
         */
        @SerializedName("IP19070901051408304871022541340000")
        public ConfigEntity ad_info4;

        /**
         * air质量详情-资讯列表第三个广告位广告
         */
        @SerializedName("IP19090701051408277041612012920000")
        public ConfigEntity ad_info5;

        /**
         * 启动页广告配置 ID
         */
        @SerializedName("IP19070801051408093330944156320000")
        public ConfigEntity ad_splash;

        @SerializedName("IP19111501051408148841443514140000")
        public ConfigEntity cm_games;

        /**
         * 新启动页广告配置 ID
         */
        @SerializedName("AD300020200327001")
        public ConfigEntity ad_splash_hot;

        /**
         * 首页主界面左下广告
         */
        @SerializedName("IP19090701051408277041428064650000")
        public ConfigEntity ad_main_left_down;
    }

    /**
     * Integer switches are left at 0 when their key is missing, except open_keeplive, whose
     * initializer of 1 stays in place because Gson builds the object through its no-argument
     * constructor.
     */
    public static class GlobalConfigBean {

        public int ad_refresh_time;

        public int config_refresh_time;
        /**
         * 1 日历 0 不开
         */
        public int open_calendar;
        public int open_news;
        public int detail_news_switch;

        public int open_keeplive = 1;
        public String weather_data_source;
        public int weather_refresh_time;
        public int unlocatin_limit_days;
        /**
         * 客服微信号
         */
        public String customer_service_wechat;

        /**
         * 客服QQ号
         */
        public String customer_service_qq;
        /**
         * 该key用来拉起手机QQ号
         */
        public String customer_service_qq_key;

        /**
         * True only for exactly 1, so a missing key, which leaves 0, reads as closed.
         */
        public boolean isOpenCalendar(){
            return 1 == open_calendar;
        }

        /**
         * Returns true for any value other than 1, so the default 1 gives false and a stored 0 or
         * 2 gives true; each call also writes the current value to the log.
         */
        public boolean isOpenKeepLive(){
            LogUtils.e("dkk", "===>> open_keeplive = " + open_keeplive);
            return 1 != open_keeplive;
        }

        /**
         * Same test as isOpenKeepLive: a missing key leaves 0, which returns true, while 1 returns
         * false.
         */
        public boolean isOpenNews() {
            LogUtils.e("dkk", "===>> open_news = " + open_news);
            return 1 != open_news;
        }
        /**
         * True only for exactly 0, so a missing key also counts as on, and any other number,
         * including a negative one, counts as off.
         */
        public boolean isOpenDetailNews() {
            return detail_news_switch == 0;
        }
    }

    public static class StartConfigBean {

        public String attributeCode;
        /**
         * The image address arrives under the JSON key attributeValue, not imageUrl.
         */
        @SerializedName("attributeValue")
        public String imageUrl;
        public boolean isOpen;
        public int deviceType;
        /**
         * Kept as the raw string from the JSON; nothing in this class parses or checks it.
         */
        public String imageShowDeadline;
        public int imageWidth;
        public int imageHeight;
        public String switcherName;
    }

}
