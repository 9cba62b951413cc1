/*
 * Gathers the app's shared constants in one class: storage key strings, download bookkeeping keys
 * for each operate slot, weather and push codes, extra-data keys, and a few identifier tables,
 * most grouped in nested interfaces or static classes. Members of the nested interfaces are
 * implicitly public static final. Every final string initialised with a literal is a compile-time
 * constant that Java copies into the classes using it, so changing a value needs those classes
 * rebuilt. Thirteen top-level statics are not final and act as process-wide state: they start at
 * the values shown when the class loads and keep whatever callers assign.
 */
package com.pelvivel.jk.weather.constant;

/**
 * Exposes only static members, so callers reach everything through the class name and no instance
 * state exists.
 */
public class Constants {
    public static final String DAY_SUFFIX = "_day";
    public static final int LOCATION_CITY = 1;
    public static final String NIGHT_SUFFIX = "_night";
    /**
     * Not final: holds 0 until a caller assigns it, then keeps the last value assigned while the
     * class stays loaded.
     */
    public static long SERVER_TIME = 0;
    public static final String SKYCON_DAY = "day";
    public static final String SKYCON_NIGHT = "night";
    public static final int infoStreamCorner = 5;

    // 运营位下载状态
    public static Boolean Main_Operate_Bar_DownloadState = false;
    /**
     * There are ten such flags, counting Main_Operate_Bar_DownloadState, one per operate slot.
     * Each is matched by name to three keys in OperateDownloadPara, for example
     * Float_Operate_DownloadState with Float_Operate_DownloadUrlKey. Being boxed Boolean, they
     * accept null, and unboxing a null one in a condition throws NullPointerException.
     */
    public static Boolean Main_Operate_Voice_Above_DownloadState = false;
    public static Boolean Main_Operate_Warn_Below_DownloadState = false;
    public static Boolean Calculate_Operate_One_DownloadState = false;
    public static Boolean Calculate_Operate_Two_DownloadState = false;
    public static Boolean Calculate_Operate_Three_DownloadState = false;
    public static Boolean Calculate_Operate_Four_DownloadState = false;
    public static Boolean Float_Operate_DownloadState = false;
    public static Boolean Main_Operate_Tab_Screen_DownloadState = false;
    public static Boolean Desk_Interaction_Operate_DownloadState = false;
    public static String OperatePos = "";
    /**
     * adOrder is a String starting at "1", so it matches "1" by equals but never the Integer 1;
     * numeric use needs parsing, and a non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static String adOrder = "1";

    /**
     * 城市级别
     */
    public interface CityType {
        /**
         * Plain ints, not an enum: levels run 1 to 4 with SCENE_LEVEL at 5, and nothing here
         * rejects values outside that range.
         */
        int FIRST_LEVEL = 1;
        int SECOND_LEVEL = 2;
        int THIRD_LEVEL = 3;
        int FOURTH_LEVEL = 4;
        int SCENE_LEVEL = 5;//贴近场景
    }

    /**
     * 广告数据类型
     */
    public interface AdType {
        /**
         * Each value spells its constant's name exactly, so comparisons against incoming type
         * strings are case-sensitive: a lower-case form of a name matches none of these.
         */
        String YouLiangHui = "YouLiangHui";
        String Baidu = "Baidu";
        String ChuanShanJia = "ChuanShanJia";
    }

    /**
     * 广告百度位ID
     */
    public interface BaiduAdsPosIdType {
        String INFO_STREAM_ID_TOKEN = "";
        /**
         * This interface and the next declare members with the same names, so the enclosing
         * interface selects which identifier is used; identifiers are kept as strings and compared
         * as text.
         */
        String REALTIME_WEATHER_DETAIL_BOTTOM_POSID = "6649495";
        String BETWEEN_24HOUR_AND_15DAY_POSID = "6649496";
        String BETWEEN_LIFE_FORECAST_POSID = "";
    }

    /**
     * 广告优量汇位ID
     */
    public interface YouLiangHuiAdsPosIdType {
        String REALTIME_WEATHER_DETAIL_BOTTOM_POSID = "1060586855884788";//home广告
        String BETWEEN_24HOUR_AND_15DAY_POSID = "8030984825682739";//15天广告
        String BETWEEN_LIFE_FORECAST_POSID = "";
    }

    public interface ServerHeaersType {
    }

    /******** SharePre Key *********/
    public interface SharePre {
        /**
         * No two values in this interface are equal. Editing a literal makes later reads miss
         * anything stored under the old text, while renaming a constant keeps stored data
         * reachable.
         */
        String First_Install = "First_Install_";
        String Regular_Native_Protocol_Version = "Regular_Native_Protocol_Version";
        String Never_Cur_Date = "never_cur_date";
        String Refuse_Cur_Date = "refuse_cur_date";

        /**
         * The stored text carries a Zg_ prefix that the constant name lacks, so look it up through
         * the constant rather than by its name.
         */
        String ConfigVersion = "Zg_ConfigVersion";
        String LOCATION_AREACODE = "Location_AreaCode_Key";
        String SELECTED_AREACODE = "Selected_AreaCode_Key";
        String SELECTED_CITYNAME = "Selected_CityName_Key";
        String CITY_MANAGER_DEFAULT_ATTENTION_CITY_FLAG_KEY
                = "city_manager_default_attention_city_flag";
        String CITY_MANAGER_RECOMMEND_CITY_SCENE_KEY = "city_manager_recommend_city_scene";
        String HOME_FIRST_LOCATION_DIALOG = "HOME_FIRST_LOCATION_DIALOG";
        String HOME_PUSH_PERMISSION_DIALOG = "HOME_PUSH_PERMISSION_DIALOG";
        String HOME_SUSPENDED_WINDOW_DIALOG = "HOME_SUSPENDED_WINDOW_DIALOG";
        String HOME_SUSPENDED_WINDOW_TIME_DIALOG = "HOME_SUSPENDED_WINDOW_TIME_DIALOG";
        String HOME_UNLOCATION_DIALOG = "HOME_UNLOCATION_DIALOG";
        String Day_15 = "Zg_day_15_";
        String Hour_72 = "Zg_Hour_72_";
        String Living = "Zg_Living_";
        /**
         * This value is a leading substring of the next two, so any lookup that matches keys by
         * prefix would also catch the Latitude and Longitude entries.
         */
        String AqiPosition = "Zg_Aqi_Position_";
        String AqiPositionLatitude = "Zg_Aqi_Position_Latitude_";
        String AqiPositionLongitude = "Zg_Aqi_Position_Longitude_";
        String RealTime = "Zg_realtime_";
        String ThreeHundredHours = "Zg_360_";
        String HealthAdvice = "Zg_Health_Advice_";
        String AlertStatus = "Zg_AlertStatus_";
        String AlertWarning = "Zg_AlertWarning_";
        String YY_CENTER = "Zg_yy_center_";
        /**
         * ConfigData and Config_Data hold different strings, so they address two separate entries
         * despite their near-identical names.
         */
        String ConfigData = "Zx_ConfigData";
        String Config_Data = "Config_Data";
        String AdConfigRequestTime = "AdConfigRequestTime";
        String ConfigRequestTime = "ConfigRequestTime";
        /**
         * Stored as Day_Limit, without the Home_ prefix the name has, while Wall_Day_Limit uses
         * the lower-case wall_day_limit.
         */
        String Home_Day_Limit = "Day_Limit";
        String Wall_Day_Limit = "wall_day_limit";
        String Day_Block = "Day_Block";//prediction接口 数据分天返回 key
        String CHJ_APPID_KEY = "CHJ_APPID_KEY";
        String Comm_In_Home = "Comm_In_Home";

        // 权限申请记录
        String Permsssion_Cold = "permsssion_cold";
        String Permsssion_Location = "permsssion_location";
        String Permsssion_ReadPhoneState = "permsssion_readphonestate";
        /**
         * The Zx_ prefix is only in the constant name; the stored text is permsssion_writestorage,
         * matching its neighbours' pattern.
         */
        String Zx_Permsssion_WriteStorage = "permsssion_writestorage";

        String FIRST_APP_INSTALL = "first_app_install";
        String ISLOCK = "isLock";
        String HOME_GUIDE_SHOWED_KEY = "home_guide_showed_key";//首页新手引导标识：HOME_GUIDE_SHOWED——1，否则为0
        String KEEPALIVEOPEN = "Keep_keepaliveOpen";
        String LOCKISOPEN = "Keep_lockIsOpen";
        String MINUTELYRAIN = "Keep_MinutelyRain";
        String CURRENT_DATE_TIME = "current_date_time";//创建时间：今天
        String BACKGROUND_TIME = "background_time";//退至后台的时间

        String UI_Mode = "UI_Mode";
        String ISCHARGE = "isCharge";
        String YdInfo_AreaCode = "ydinfo_areacode";
        String YdInfo_Province = "ydinfo_province";
        String YdInfo_City = "ydinfo_city";
        String YdInfo_District = "ydinfo_district";
        String HUAWEI_ATTRIBUTION_CUSTOM_KEY = "HUAWEI_ATTRIBUTION_CUSTOM_KEY";
        String Wall_Reset_Version = "Wall_Reset_Version";

        // 资讯StatisticType
        String INFO_TAB_STATISTIC_TYPE = "INFO_TAB_STATISTIC_TYPE";
        String INFO_TAB_PRE_STATISTIC_TYPE = "INFO_TAB_PRE_STATISTIC_TYPE";
        String INFO_TAB_STATISTIC_INDEX = "info_tab_statistic_index";
        String INFO_TAB_STATISTIC_NAME = "info_tab_statistic_name";
        // 首页个性化资讯视频栏，资讯类型
        String HOME_WEATHER_FORECAST_VIDEO = "HOME_WEATHER_FORECAST_VIDEO_NEW";
        // 资讯Tab
        String News_Tab_Entity = "News_Tab_Entity";
        // 资讯Tab Id
        String News_INFO_TYPE = "News_INFO_TYPE";
        // 资讯类型id： 信息流、图集、赛事、常规、精选
        String News_Tab_CHANNEL_ID = "News_Tab_CHANNEL_ID";
        String CONSTELLATION_LIST = "CONSTELLATION_LIST";
        // 首页个性化资讯视频栏数据是否被加载过
        String HOME_WEATHER_FORECAST_VIDEO_LIST = "HOME_WEATHER_FORECAST_VIDEO_LIST";
        // 首页15天列表上滑引导
        String HOME_DAY15_LIST_CHART = "HOME_Day15_LIST_EXPAND";
        // 首页16天引导遮罩
        String HOME_DAY16_GUIDE_SHOW_KEY = "home_day16_guide_show";

        // 15天详情空气指引
        String DAY16_DETAIL_AIR_GUIDE_SHOW_KEY = "day16_detail_air_guide_show";

        // 首页底部Tab指引
        String MAIN_BOTTOM_TAB_GUIDE_SHOW_KEY = "main_bottom_tab_guide_show";

        // 实景指引
        String MAIN_REAL_SCENE_GUIDE_SHOW_KEY = "main_real_scene_guide_show";

        // 墙纸曝光时间（日）
        String WALLPAPER_CURRENT_DATE_TIME = "wallpaper_current_date_time";

        // 墙纸曝光`[墙纸编号，曝光次数]`
        String WALLPAPER_SYSTEM_PAGE_KEY = "wallpaper_system_page_key";

        // 上次切换墙纸时间
        String CUR_APP_DATETIME = "current_app_date_time";

        // 用户禁止获取定位权限”系列弹窗
        String USER_REFUSE_LOCATION_PERMISSION_KEY = "user_refuse_location_permission_key";

        // 首页曝光时间（日）
        String HOME_CURRENT_DATE_TIME = "home_current_date_time";

        /**
         * First_Install, FIRST_APP_INSTALL and FIRST_SHOW_GUIDE hold three different values, so
         * setting one never marks the others.
         */
        String FIRST_SHOW_GUIDE = "first_show_guide";

        String MOB_SUBMIT_POLICY_GRANT_STATUS = "mob_submit_policy_grant_status";
        // 缓存App定位权限状态
        String APP_LOCATION_PERMISSION_STATUS = "app_location_permission_status";
        // 首页"自动还是手动指定城市"
        String USER_MANUAL_SET_DEFAULT_CITY_KEY = "USER_MANUAL_SET_DEFAULT_CITY";
        // 上次定位成功时间
        String LAST_LOCATION_SUCCESS_TIME = "last_location_success_time";
        // 缓存定位网络类型
        String LOCATION_NETWORK_KEY = "LOCATION_NETWORK_KEY";
        // 缓存定位类型（百度还是高德）
        String LOCATION_TYPE_KEY = "LOCATION_TYPE_KEY";
        // 缓存定位模式
        String LOCATION_PATTERN_KEY = "LOCATION_PATTERN_KEY";

        // 桌面交互 - 上次抑制广告日期
        String DESKTOP_INTERACTION_AD_DATE = "desktop_interaction_ad_date";
        // 桌面交互 - 上次抑制运营日期
        String DESKTOP_INTERACTION_OPERATION_DATE = "desktop_interaction_Operation_date";
        // 首页交互 - 上次抑制广告日期
        String HOME_INTERACTION_AD_DATE = "home_interaction_ad_date";
        // 首页交互 - 上次抑制运营日期
        String HOME_INTERACTION_OPERATION_DATE = "home_interaction_Operation_date";
        /**
         * These day-limit values keep the mixed case of their names, so they stay apart from the
         * lower-case interaction date keys above.
         */
        String Desktop_Interaction_Ope_Day_Limit = "Desktop_Interaction_Ope_Day_Limit";
        String Desktop_Interaction_Ad_Day_Limit = "Desktop_Interaction_Ad_Day_Limit";
        String Home_Interaction_Ope_Day_Limit = "Home_Interaction_Ope_Day_Limit";
        // tab头部曝光.运营入口
        String HOME_TABSCREEN_OPERATE_DATE_TIME = "HOME_TABSCREEN_OPERATE_DATE_TIME";

        /**
         * A member interface of an interface is implicitly public and static, so this is
         * referenced as Constants.SharePre.Lock with no enclosing instance.
         */
        interface Lock {
            String LOCK_STARTACTIVITY_FLAG = "lock_startactivity_flag";
        }
    }

    /**
     * 所有Operate枚举
     */
    public static class Operate {
        //主页右上运营
        public static final String RIGHT_TOP_OPERATE = "CLICK_FIRST_VIEW_RIGHT_OPERATE";
        //主页右下运营
        public static final String RIGHT_BOTTOM_OPERATE = "CLICK_FIRST_VIEW_RIGHT_BOTTOM_OPERATE";
        //桌面浮动窗运营
        public static final String FLOATING_OPERATE = "CLICK_FLOATING_WINDOW_OPERATE";
    }

    /**
     * 运营位下载文件信息Key
     */
    public interface OperateDownloadPara {
        /**
         * Ten slots each have a URL key here, plus a file-path key and a task key below, all
         * listed in the same slot order; every value equals its name, so all thirty keys differ.
         */
        String Main_Operate_Bar_DownloadUrlKey = "Main_Operate_Bar_DownloadUrlKey";
        String Main_Operate_Warn_Below_DownloadUrlKey = "Main_Operate_Warn_Below_DownloadUrlKey";
        String Main_Operate_Voice_Above_DownloadUrlKey = "Main_Operate_Voice_Above_DownloadUrlKey";
        String Calculate_Operate_One_DownloadUrlKey = "Calculate_Operate_One_DownloadUrlKey";
        String Calculate_Operate_Two_DownloadUrlKey = "Calculate_Operate_Two_DownloadUrlKey";
        String Calculate_Operate_Three_DownloadUrlKey = "Calculate_Operate_Three_DownloadUrlKey";
        String Calculate_Operate_Four_DownloadUrlKey = "Calculate_Operate_Four_DownloadUrlKey";
        //桌面浮动窗运营
        String Float_Operate_DownloadUrlKey = "Float_Operate_DownloadUrlKey";
        //主页Tab设置屏运营位
        String Main_Operate_Tab_Screen_DownloadUrlKey = "Main_Operate_Tab_Screen_DownloadUrlKey";
        //主页桌面交互广告、运营的展示位
        String Desk_Interaction_Operate_DownloadUrlKey = "Desk_Interaction_Operate_DownloadUrlKey";


        //FilePath
        String Main_Operate_Bar_DownloadFilePathKey = "Main_Operate_Bar_DownloadFilePathKey";
        /**
         * These cover the same ten slots as the URL keys above. A slot's path key and task key
         * share its name stem, as Float_Operate_DownloadFilePathKey and Float_Operate_DownloadTask
         * do.
         */
        String Main_Operate_Warn_Below_DownloadFilePathKey = "Main_Operate_Warn_Below_DownloadFilePathKey";
        String Main_Operate_Voice_Above_DownloadFilePathKey = "Main_Operate_Voice_Above_DownloadFilePathKey";
        String Calculate_Operate_One_DownloadFilePathKey = "Calculate_Operate_One_DownloadFilePathKey";
        String Calculate_Operate_Two_DownloadFilePathKey = "Calculate_Operate_Two_DownloadFilePathKey";
        String Calculate_Operate_Three_DownloadFilePathKey = "Calculate_Operate_Three_DownloadFilePathKey";
        String Calculate_Operate_Four_DownloadFilePathKey = "Calculate_Operate_Four_DownloadFilePathKey";
        //桌面浮动窗运营
        String Float_Operate_DownloadFilePathKey = "Float_Operate_DownloadFilePathKey";
        //主页Tab设置屏运营位
        String Main_Operate_Tab_Screen_DownloadFilePathKey = "Main_Operate_Tab_Screen_DownloadFilePathKey";
        //主页桌面交互广告、运营的展示位
        String Desk_Interaction_Operate_DownloadFilePathKey = "Desk_Interaction_Operate_DownloadFilePathKey";

        //Task
        String Main_Operate_Bar_DownloadTask = "Main_Operate_Bar_DownloadTask";
        String Main_Operate_Warn_Below_DownloadTask = "Main_Operate_Warn_Below_DownloadTask";
        String Main_Operate_Voice_Above_DownloadTask = "Main_Operate_Voice_Above_DownloadTask";
        String Calculate_Operate_One_DownloadTask = "Calculate_Operate_One_DownloadTask";
        String Calculate_Operate_Two_DownloadTask = "Calculate_Operate_Two_DownloadTask";
        String Calculate_Operate_Three_DownloadTask = "Calculate_Operate_Three_DownloadTask";
        String Calculate_Operate_Four_DownloadTask = "Calculate_Operate_Four_DownloadTask";
        //桌面浮动窗运营
        String Float_Operate_DownloadTask = "Float_Operate_DownloadTask";
        //主页Tab设置屏运营位
        String Main_Operate_Tab_Screen_DownloadTask = "Main_Operate_Tab_Screen_DownloadTask";
        //主页桌面交互广告、运营的展示位
        String Desk_Interaction_Operate_DownloadTask = "Desk_Interaction_Operate_DownloadTask";
    }

    /**
     * 天气类型
     */
    public interface WeatherType {
        // 晴天
        String CLEAR_DAY = "CLEAR_DAY";
        /**
         * Only clear and partly cloudy split into separate _DAY and _NIGHT codes; every other
         * weather type here has a single code.
         */
        String CLEAR_NIGHT = "CLEAR_NIGHT";
        // 雨
        String RAIN = "RAIN";
        /**
         * RAIN sits beside four graded rain codes and SNOW beside four graded snow codes, so an
         * equality check against RAIN does not match LIGHT_RAIN.
         */
        String LIGHT_RAIN = "LIGHT_RAIN";
        String MODERATE_RAIN = "MODERATE_RAIN";
        String HEAVY_RAIN = "HEAVY_RAIN";
        String STORM_RAIN = "STORM_RAIN";
        // 雪
        String SNOW = "SNOW";
        String LIGHT_SNOW = "LIGHT_SNOW";
        String MODERATE_SNOW = "MODERATE_SNOW";
        String HEAVY_SNOW = "HEAVY_SNOW";
        String STORM_SNOW = "STORM_SNOW";
        // 沙尘
        String DUST = "DUST";
        String SAND = "SAND";
        // 雾和雾霾
        String FOG = "FOG";
        String LIGHT_HAZE = "LIGHT_HAZE";
        String MODERATE_HAZE = "MODERATE_HAZE";
        String HEAVY_HAZE = "HEAVY_HAZE";
        // 多云
        String CLOUDY = "CLOUDY";
        // 雨夹雪
        String SLEET = "SLEET";
        // 雷阵雨
        String THUNDER_SHOWER = "THUNDER_SHOWER";
        // 冰雹
        String HAIL = "HAIL";
        // 晴间多云
        String PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";
        String PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";
        // 阵雨
        String PARTLY_RAIN = "PARTLY_RAIN";
        //  风
        String WIND = "WIND";
    }

    /**
     * 启动的时候状态提取
     * nerver,从不提醒，refuse弹窗但是用户拒绝不开取
     */
    public interface PermissionStatus {
        /**
         * Compared as exact text: a stored "nerver" matches NERVER, while any other spelling or
         * case matches none of the three.
         */
        String NONE = "none";
        String NERVER = "nerver";
        String REFUSE = "refuse";
    }

    /**
     * 推送类型
     */
    public interface PushType {
        //今日天气
        String TODAY_WEATHER = "1";
        //明日天气
        String TOMORROW_WEATHER = "2";
        //生效预警
        String WARNNING_WEATHER = "3";
        //空气质量
        String AIRQUALITY_WEATHER = "4";
        //健康建议
        String HEALTH_WEATHER = "5";
        //降雨提醒
        String ALERTRAIN_WEATHER = "6";
        //15天趋势
        String DAY15_WEATHER = "7";
        //消息推送类型
        String NEWS_WEATHER = "8";
    }

    /**
     * Values are lower case and differ from the constant names; for example, SWXT_1 holds swxt_1,
     * so compare incoming strings against the constants, not against the names.
     */
    public interface InteractionAdType {
        String PureImage = "pure_image"; // 纯图
        String SWXT_1 = "swxt_1"; // 双文(微型)
        String SWXT_2 = "swxt_2"; // 双文(告知)
        String STXW_1 = "stxw_1"; // 三图
        String STXW_2 = "stxw_2"; // 三图(热点)
        String Template = "template"; // 模板
    }

    /**
     * 地图定位信息 Key
     */
    public interface MapInfo {
        // 百度地图
        String LOCATION_TYPE_BAIDU = "baidu_map";
        // 高德地图
        String LOCATION_TYPE_GAODE = "gaode_map";
        /**
         * 定位请求使用提供当前设备位置信息的 GPS
         */
        String LOCATION_HIGH_PRECISION_MODE = "high_precision_mode";
        /**
         * 定位请求不使用 GPS，只使用网络定位（Wi-Fi 和基站定位）
         */
        String LOCATION_LOW_POWER_MODE = "low_power_mode";
        /**
         * 定位请求不使用 GPS 和网络定位（Wi-Fi 和基站定位），只返回当前设备位置信息提供程序的地址信息
         */
        String LOCATION_FACILITY_LOCATION_MODE = "facility_location_mode";
        /**
         * 定位失败
         */
        String LOCATION_DEFEATED = "location_defeated";
    }

    /**
     * Two pairs share a value: KEY_WARN_CURRENTITEM and KEY_WARNING_CURITEM are both currentItem,
     * and KEY_WARN_ENTIGYT and KEY_WARNING_ENTITY are both warnWeatherPushEntities. Within one
     * key-value container, either name reads and overwrites the same entry.
     */
    public interface PushKey {
        //常规跳转
        String KEY_TYPE = "type";
        String KEY_FROM = "from";
        /**
         * Values differ from the names: KEY_TITLE is WEBVIEW_TITLE and KEY_URL is
         * WEBVIEW_TITLE_URL, so sender and receiver must both use the constants to agree.
         */
        String KEY_TITLE = "WEBVIEW_TITLE";
        String KEY_URL = "WEBVIEW_TITLE_URL";
        String KEY_AREACODE = "areaCode";
        //预警推送信息
        String KEY_WARN_ENTIGYT = "warnWeatherPushEntities";
        String KEY_WARN_CURRENTITEM = "currentItem";
        //极光推送信息
        String KEY_JPUSH_TITLE = "n_title";
        String KEY_JPUSH_CONTENT = "n_content";
        String KEY_JPUSH_EXTRAS = "n_extras";
        String KEY_JPUSH_MSGID = "msg_id";
        String KEY_JPUSH_M_CONTENT = "m_content";
        //默认弹框
        String KEY_WARNING_CURITEM = "currentItem";
        String KEY_WARNING_ENTITY = "warnWeatherPushEntities";

        String KEY_PUSH_DATA = "pushData";
        String KEY_PUSH_MSG = "push_msg";
        /**
         * The value is rom_type, not the constant name, so a sender writing the literal must use
         * that text.
         */
        String KEY_JPUSH_WHICH_PUSH_SDK = "rom_type";

    }

    /**
     * 城市天气信息 Key
     */
    public interface CityInfo {
        /**
         * Values are lower case, for example SKYCON holds skycon, and lookups by these keys are
         * case-sensitive.
         */
        String CITY = "city";
        String SKYCON = "skycon";
        String TEMPERATURE = "temperature";
    }

    /**
     * 设置项功能
     */
    public static class Settings {
        /**
         * SWITCHKEY_ANIMATION's value is a leading substring of SWITCHKEY_ANIMATION_OPERATE's,
         * which matters only to lookups that match by prefix.
         */
        public static final String SWITCHKEY_PERSONALIZED = "setting_personalized";
        public static final String SWITCHKEY_ANIMATION = "setting_switch_anim";
        public static final String SWITCHKEY_ANIMATION_OPERATE = "setting_switch_anim_operate";
        public static final String SWITCHKEY_RECOMMEND = "setting_recommend";//个性推荐

    }

    /**
     * 易点资讯——请求参数
     */

    public static class YI_DIAN {
        /**
         * Both base addresses end with a slash, so joining a path that also starts with one yields
         * a double slash.
         */
        public static final String TEST_URL = "http://doris-test.yidianzixun.com/";// 测试服
        public static final String PRODUCT_URL = "https://doris.yidianzixun.com/";// 正式服
    }

}
