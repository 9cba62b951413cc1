/*
 * Holds the string keys used when reporting analytics events: event codes, display event names,
 * page IDs, element contents and module IDs, each grouped in a nested interface whose fields are
 * implicitly public static final. NPDeskStatisticHelper reads these to fill an NPEventBean,
 * pairing an EventCode with an EventName and a PageId for each out-of-app push click before
 * handing the bean to NPStatistic. Because EventCode and EventName reuse several member names with
 * different values, callers must qualify them by interface. The trailing fields hold product
 * identifier strings and the production and test endpoint strings.
 */
package com.quatatec.statistic.xnplus;

public class NPConstant {
    /**
     * 事件名称静态常量
     */
    public interface EventName {
        /**
         * Human-readable Chinese labels sent as a bean's eventName; each pairs with an EventCode
         * member of the same or similar name, e.g. DESK_HOLIDAY_CLICK here is the label while
         * EventCode.DESK_HOLIDAY_CLICK is the key appout_holiday_click.
         */
        String DESK_HOLIDAY_CLICK = "假期推送场景点击";
        String DESK_NEWS_PICTURE_CLICK = "资讯_图文推送场景点击";
        String DESK_NEWS_TEXT_CLICK = "资讯_文字推送场景点击";
        String DESK_NEWS_VIDEO_CLICK = "资讯_视频推送场景点击";
        String DESK_RAIN_CLICK = "分钟级降雨推送场景点击";
        String DESK_REALTIME_CLICK = "实时天气推送场景点击";
        /**
         * The member name is spelled TOADY, and NPDeskStatisticHelper.todayWeatherClick refers to
         * it by exactly that name, so renaming it means changing that caller too.
         */
        String DESK_TOADY_WEATHER_CLICK = "今日天气推送场景点击";
        String DESK_TOMORROW_WEATHER_CLICK = "明日天气推送场景点击";
        String DESK_WARN_CLICK = "异常天气预警场景点击";
    }

    /**
     * 点击事件静态常量
     */
    public interface EventCode {
        /**
         * Machine keys set as a bean's eventCode and passed on by NPStatistic; the value, not the
         * member name, is what reaches ProjectXNPlusAPI, so changing a value changes the key every
         * caller reports under.
         */
        String SET_CLICK = "set_click";//设置
        String EDITCITY_CLICK = "editcity_click";//编辑城市
        String ADDCITY_CLICK = "addcity_click";//增加城市
        String SET_PLUGIN_CLICK = "set_plugin_click";//设置插件
        String HOME1_CLICK = "home1_click";//关闭插件选择页面，开启插件
        String PLUGIN_ADD_CLICK = "plugin_add_click";//增加插件
        String DATECLICK = "date_click";//切换到选择的 这天实时天气
        String DATE_SLIDE = "date_slide";//日期滑动
        String DIALOG_CLICK = "dialog_click";//弹框
        String START_CLICK = "start_click";//启动页启动
        String PUSH_CLICK = "push_click";//推送
        String FEEDBACK_CLICK = "feedback_click";//意见反馈
        String SHARE_CLICK = "share_click";//APP分享
        String MINUTE_SLIDE = "minute_slide";//分钟降雨滑动
        String MINUTE_CLICK = "minute_click";//分钟降雨点击
        /**
         * Java identifiers cannot begin with a digit, so keys such as 24hour_show and 15day_show
         * get member names with the number moved, as in HOUR24_SHOW and DAY15_SHOW.
         */
        String HOUR24_SHOW = "24hour_show";//24小时 页面展示
        String HOUR24_SLIDE = "24hour_slide";//24小时预报滑动切换
        String DAY15_SHOW = "15day_show";// 15天预报(包含空气质量)展示
        String DAY15_SLIDE = "15day_slide";// 15天预报(包含空气质量)滑动
        String INFO_CLICK = "info_click";// 资讯点击
        String INFO_SLIDE = "info_slide";// 资讯滑动
        String INFO_SHOW = "info_show";// 资讯展示
        String VIDEO_CLICK = "video_click";// 视频点击
        String VIDEO_SHOW = "video_show";// 视频展示
        String SITE_SHOW = "site_show";//日出日落页面展示
        String SITE_CLICK = "site_click";//日出日落页面点击

        String LIFEINDEX_CLICK = "lifeindex_click";//生活指数点击
        String LIFEINDEX_SHOW = "lifeindex_show";//生活指数页面展示
        String CALENDAR_CLICK = "calendar_click";//万年历页面点击
        String CALENDAR_SHOW = "calendar_show";//万年历页面展示

        String AIR_QUALITY_SHOW = "airquality_show";//空气质量页面展示
        String AIRQUALITY_CLICK = "airquality_click";//空气质量页面点击
        String FORTUNE_CLICK = "fortune_click";//今日运势页面点击
        String FORTUNE_SHOW = "fortune_show";//今日运势页面展示
        String CHARGING_SCREEN_CLICK = "charging_screen_click";//充电提示页面点击
        String CHARGING_SCREEN_SLIDE = "charging_screen_click";//充电提示页面滑动
        String HEALTH_CLICK = "health_click";//健康管家页面点击
        String HEALTH_SHOW = "health_show";//健康管家页面展示
        String LOCK_SCREEN_SHOW = "lock_screen_show";//锁屏页展示
        String LOCK_SCREEN_CLICK = "lock_screen_click";//锁屏页点击
        String LOCK_SCREEN_SLIDE = "lock_screen_slide";//锁屏页滑动
        String AIRMAP_CLICK = "airmap_click";//空气地图按钮
        String DAY15_CLICK = "15day_click";//预告天气页点击
        String PERMISSION_GUIDANCE_CLICK = "permission_guidance_click";//权限引导页点击
        String WIDGETS_CLICK = "widgets_click";//桌面小组建点击
        /**
         * Each appout_ key from here to DESK_NEWS_VIDEOS_CLICK is its PageId counterpart with
         * _click appended, e.g. appout_today_weather_click against PageId.DESK_TODAY_WEATHER
         * appout_today_weather, and the desk helper methods set the two together.
         */
        String DESK_TODAY_CLICK = "appout_today_weather_click";//应用外今日天气推送场景点击
        String DESK_TOMORROW_CLICK = "appout_tomorrow_weather_click";//应用外明日天气推送场景点击
        String DESK_WARN_CLICK = "appout_unusual_weather_click";//应用外异常天气预警场景点击
        String DESK_REALTIME_CLICK = "appout_realtime_weather_click";//应用外实时天气推送场景点击
        String DESK_RAIN_CLICK = "appout_rain_weather_click";//应用外分种级降雨推送场景点击
        String DESK_CALENDAR_CLICK = "appout_calendar_click";//应用外日历、诗词、段子推送场景点击
        String DESK_HOLIDAY_CLICK = "appout_holiday_click";//应用外假期推送场景点击
        String DESK_NEWS_TEXT_CLICK = "appout_news_text_click";//应用外资讯推送场景点击
        String DESK_NEWS_PICTURE_CLICK = "appout_news_picture_click";//应用外资讯推送场景点击
        /**
         * Named with VIDEOS, unlike EventName.DESK_NEWS_VIDEO_CLICK and PageId.DESK_NEWS_VIDEO;
         * newsVideoClick is where these three members are paired.
         */
        String DESK_NEWS_VIDEOS_CLICK = "appout_news_video_click";//应用外资讯推送场景点击


        String Day15_AQI_SHOW = "15day_aqi_show";//15天预报中空气质量趋势展示
        String HOUR_24_AQI_SHOW = "24hour_aqi_show";//24小时空气质量展示（包含24小时天气和空气质量趋势图）

        String Huawei_attribution_custom = "Huawei_attribution_custom";//华为归因回传

        String DESK_TEMPERATURE_DIFFERENCE_CLICK = "appout_temperature_difference_click";//应用外温差推送场景点击
        String WALLPAPER_PAGE_CLICK = "wallpaper_page_click";//壁纸详情页点击


        /**
         * These two are reported through NPStatistic.onCustom with a free-form map instead of the
         * bean's fixed fields; deskSourceCustom and scenesRequestCustom send them.
         */
        String SCENES_REQUEST_CUSTOM = "scenes_request_custom";//应用外场景推送请求数
        String SCENES_SOURCES_CUSTOM = "scenes_sources_custom";//应用外推送场景来源
        String LOCK_SCREEN_REQUEST_CUSTOM = "lock_screen_request_custom";//锁屏页请求
        String DESK_WEATHER_VIDEO_BOTTOM_CLICK = "appout_weather_video_bottom_click";//十五日天气看天气推送UV
        String DESK_WEATHER_VIDEO_PUSH_CLICK = "appout_weather_video_push_click";//十五日天气看天气推送CTR
    }

    /**
     * 事件组件替换内容的静态常量
     */
    public interface ElementContent {
        /**
         * Values of the kind carried in a bean's elementContent; the desk helpers copy whatever
         * string they receive into that field unchanged, so a value from here reaches the report
         * exactly as written.
         */
        String LOCK_CLOSE = "close"; //锁屏关闭部件
        String LOCK_INFO = "info";//锁屏顶部资讯
        String LOCK_INFO_FULL = "info_full";//锁屏顶部资讯全文
        String LOCK_WEATHER_CARD = "weather_card"; //锁屏天气卡片
        String TODAY = "today";
        String VOICE = "voice";
        String WIDGET_15DAY_FORECAST = "15day_forecast";
        String WIDGET_ADD = "add";
        String WIDGET_MINUTE_RAINFALL = "minute_rainfall";
        String WIDGET_MULTI_DAYWEATHER = "multi_dayweather";
        //应用外推送
        String TOMORROW = "tomorrow";//明日天气推送
        String TEMPERATURE = "temperature";//温差提醒推送
        String TYPHOON = "typhoon";//台风推送
        String WARNING = "warning"; //气象预警推送
        String MINUTE = "minute"; //降雨提醒推送
        String AIR_QUALITY = "air_quality";//空气质量推送
        String WIND = "wind";//大风提醒推送
        String CALENDAR = "calendar";
        String SHARE = "share";

        String WIDGET_REFRESH = "refresh"; //刷新天气按钮
        String CITY = "city";//点击城市广播通知
        String WIDGET_VOICEBROADCAST = "voicebroadcast";//点击天气卡片播放语音内容
        String WIDGET_WIDGETS = "widgets";//点击添加小组件
    }

    /**
     * 页面ID对应的静态常量
     */
    public interface PageId {
        /**
         * Page identifiers set as a bean's pageId, as the desk helpers and setClick do.
         */
        String FORECAST_VIDEO = "forecast_video";//天气视频
        String VIDEO_SHOW = "video_show";//天气视频播放页

        String ABOUT_PAGE = "about_page";//关于应用
        String ADDCTIY_PAGE = "addctiy_page";//增加城市
        String AIRQUALITY_PAGE = "airquality_page";//空气质量预报
        String CO_PAGE = "co_page";//CO(空气质量)（一氧化碳）
        String O3_PAGE = "o3_page";//O3（臭氧）(空气质量)
        String EDITCITY_PAGE = "editcity_page";//编辑城市
        String DAYS15_PAGE = "15day_page";//预告天气（后14日）
        String FEEDBACK_PAGE = "feedback_page";//意见反馈
        String HOME_PAGE = "home_page";//天气主页
        String MINUTE_PAGE = "minute_page";//分钟级降水
        String NO2_PAGE = "no2_page";//NO2(空气质量)
        /**
         * A dot cannot appear in a Java identifier, so the key pm2.5_page is named PM2_5_PAGE.
         */
        String PM2_5_PAGE = "pm2.5_page";//Pm2.5 (空气质量)
        String PM10_PAGE = "pm10_page";//Pm10 (空气质量)
        String SET_PAGE = "set_page";//设置
        String SET_PLUGIN = "set_plugin";//设置插件
        String SHARE_PAGE = "share_page";//分享
        String SO2_PAGE = "so2_page";//SO2 (空气质量)
        String START_PAGE = "start_page";//启动页
        String TYPHOON_PAGE = "typhoon_page";//台风实时信息
        String VIDEO_PAGE = "video_page";//天气视频
        String WARNING_PAGE = "warning_page";//气象预警
        String AQI_PAGE = "aqi_page";//空气质量详情
        String AIRMAP = "airmap";//空气地图
        String CHARGINE_SCREEN = "charging_screen";//充电提示页面
        String LOCK_SCREEN_PAGE = "lock_screen_page";//锁屏页
        String PERMISSION_GUIDANCE = "permission_guidance"; //权限引导页
        String YIDIAN_NEWS_PAGE = "yidiannews"; //一点资讯详情页
        String WALLPAPER_PAGE = "wallpaper_page"; //壁纸详情页
        String WIDGETS_PAGE = "widgets_page";//桌面小组件



        //应用外渠道推送
        String DESK_PAGE = "desk_page";//应用外渠道推送主页面
        /**
         * The appout_ page IDs below match the EventCode click keys minus their _click suffix;
         * this unusual_weather page pairs with EventCode.DESK_WARN_CLICK, whose member name says
         * WARN rather than UNUSUAL.
         */
        String DESK_UNUSUAL_WEATHER = "appout_unusual_weather";//应用外异常天气预警推送
        String DESK_TODAY_WEATHER = "appout_today_weather";//应用外今日天气推送
        String DESK_TOMORROW_WEATHER = "appout_tomorrow_weather";//应用外明日天气推送
        String DESK_REALTIME_WEATHER = "appout_realtime_weather";//应用外实时天气推送
        String DESK_RAIN_WEATHER = "appout_rain_weather";//应用外分种级降雨推送
        String DESK_CALENDAR = "appout_calendar";//应用外日历诗词段子推送
        String DESK_HOLIDAY = "appout_holiday";//应用外假期推送
        String DESK = "desk";//开机日历锁屏
        String DESK_NEWS_TEXT = "appout_news_text";//应用外桌面资讯
        String DESK_NEWS_PICTURE = "appout_news_picture";//应用外桌面资讯
        String DESK_NEWS_VIDEO = "appout_news_video";//应用外桌面资讯
        String FORECAST_VIDEO_PAGE = "forecast_video_page";//天气视频
        String DESK_TEMPERATURE_DIFF = "appout_temperature_difference";//应用外温差提醒推送



        String DESK_WEATHER_VIDEO_BOTTOM = "appout_weather_video_bottom";//十五日天气看天气推送UV
        String DESK_WEATHER_VIDEO_PUSH = "appout_weather_video_push";//十五日天气看天气推送CTR

    }

    /**
     * 组件ID的常量
     */
    public interface ModuleId {
        String LOCATE_PROCESS = "locate_process";//定位过程
        String HOME_24_HOUR = "home_24_hour";//24小时预告

    }

    public static final String ProductID = "132";
    public static final String Midas_Appid = "132001";

    /**
     * 大数据相关常量
     */
    public static final String BigData_RealUrl = "http://realtimeaidataprobe.probe-platform.example/realtimeaidataprobe/v/v/appname";
    /**
     * Production endpoints: the real-time and delay ones share the same trailing path segments,
     * the business one has none, and each has a _Test twin below with the same path on a host
     * whose first label is prefixed with test.
     */
    public static final String BigData_DelayUrl = "http://newsdkaidataprobe.probe-platform.example/newsdkaidataprobe/v/v/appname";
    public static final String Business_Url = "http://realisationaidataprobe.probe-platform.example/realisationaidataprobe";     // 正式地址  生产环境

    //大数据测试地址
    public static final String BigData_RealUrl_Test = "http://testrealtimeaidataprobe.probe-platform.example/realtimeaidataprobe/v/v/appname";
    public static final String BigData_DelayUrl_Test = "http://testnewsdkaidataprobe.probe-platform.example/newsdkaidataprobe/v/v/appname";
    public static final String Business_Url_Test = "http://testrealisationaidataprobe.probe-platform.example/realisationaidataprobe";
}
