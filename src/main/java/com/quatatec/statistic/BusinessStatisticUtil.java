/*
 * Maps ad source keys to the page and operation names reported in business statistics, and holds
 * that module's own event bean and name constants. getAdInfoFromSource turns a source key into a
 * page and operation pair; for several keys the page comes from the mutable staFromType and the
 * operation from the caller's position id. A second overload shortens ad network names. The nested
 * AdPage and OperateName interfaces are separate from AdStatisticUtil's and supply some of the
 * values the switch returns.
 */
package com.quatatec.statistic;

import android.text.TextUtils;

public class BusinessStatisticUtil {

    public static String AIR_QUALITY_PAGE = "airquality_page";

    public static String DAYS15_PAGE = "15day_page";

    public static String HOME_PAGE = "home_page";

    /**
     * Shared mutable state. It starts as the home page, and whatever it holds when
     * getAdInfoFromSource runs becomes the page name for the zhuge_info_ad keys.
     */
    public static String staFromType = HOME_PAGE;


    /**
     * Returns a two-element array with the page name first and the operation name second. Most
     * keys map to fixed names. For the grouped info, 15-day info, air quality info and tab keys,
     * the caller's adpositionId becomes the operation name.
     */
    public static String[] getAdInfoFromSource(String adFromSource, String adpositionId) {
        String operateName;
        String pageName;
        // Switching on a String throws NullPointerException when adFromSource is null, so callers
        // must pass a non-null key.
        switch (adFromSource) {
            case "zhuge_start_cold":
                operateName = "start_cold";
                pageName = AdPage.START_PAGE;
                break;
            case "zhuge_start_cold_2":
                operateName = "start_cold_2";
                pageName = AdPage.START_PAGE;
                break;
            case "zhuge_start_hot":
                operateName = "start_hot";
                pageName = AdPage.START_PAGE;
                break;
            case "zhuge_start_hot_2":
                operateName = "start_hot_2";
                pageName = AdPage.START_PAGE;
                break;
            case "zhuge_appback":
                operateName = "home_back";
                pageName = AdPage.HOME_PAGE;
                break;
            case "zhuge_home_insert_221":
                operateName = "home_insert";
                pageName = AdPage.HOME_PAGE;
                break;
            case "zhuge_launcher_insert_221":
                operateName = OperateName.DESK_INSERT;
                pageName = "desk_page";
                break;
            case "zhuge_lockscreen":
                operateName = "desk_lock";
                pageName = "desk_page";
                break;
            case "zhuge_24h_below":
                operateName = "home02_24H";
                pageName = AdPage.HOME_PAGE;
                break;
            case "zhuge_home02_15day":
                operateName = "home02_15day";
                pageName = AdPage.HOME_PAGE;
                break;
            // All three keys report the same home_icon operation on the home page.
            case "zhuge_home_float_banner":
            case "zhuge_home_left_icon":
            case "zhuge_home_incard_icon":
                operateName = "home_icon";
                pageName = AdPage.HOME_PAGE;
                break;
            case "zhuge_home02_lifeindex":
                operateName = "home02_lifeindex";
                pageName = AdPage.HOME_PAGE;
                break;
            case "zhuge_setcity_bottom":
                operateName = "editcity_bottom";
                pageName = "addcity_page";
                break;

            case "zhuge_airquality_healthy":
                operateName = "airquality_healthy";
                pageName = "airquality_page";
                break;
            case "zhuge_airquality_15day":
                operateName = "airquality_15day";
                pageName = "airquality_page";
                break;
            case "zhuge_15day_airquality":
                operateName = "15day_airquality";
                pageName = "15day_page";
                break;
            case "zhuge_15day_calendar":
                operateName = "15day_calendar";
                pageName = "15day_page";
                break;


            // The page here depends on staFromType at call time. For example, after staFromType is
            // set to 15day_page, zhuge_info_ad2 with position p3 gives {15day_page, p3}.
            case "zhuge_info_ad1":
            case "zhuge_info_ad2":
            case "zhuge_info_ad3":
            case "zhuge_info_ad4":
            case "zhuge_info_ad5":
                pageName = staFromType;
                operateName = adpositionId;
                break;

            // Always reported on the 15-day page, whatever staFromType holds.
            case "zhuge_15dayinfo_ad1":
            case "zhuge_15dayinfo_ad2":
            case "zhuge_15dayinfo_ad3":
            case "zhuge_15dayinfo_ad4":
            case "zhuge_15dayinfo_ad5":
                pageName = DAYS15_PAGE;
                operateName = adpositionId;
                break;

            // Always reported on the air quality page, with the caller's position id as the
            // operation.
            case "zhuge_airinfo_ad1":
            case "zhuge_airinfo_ad2":
            case "zhuge_airinfo_ad3":
            case "zhuge_airinfo_ad4":
            case "zhuge_airinfo_ad5":
                pageName = AIR_QUALITY_PAGE;
                operateName = adpositionId;
                break;

            case "zhuge_15detail_banner":
                pageName = "15day_page";
                operateName = "15day_icon";
                break;
            case "zhuge_airdetail_banner":
                pageName = "airquality_page";
                operateName = "airquality_icon";
                break;
            case "zhuge_home_topbanner":
                pageName = AdPage.HOME_PAGE;
                operateName = "home_fixed_topbanner";
                break;
            case "zhuge_hometop":
                pageName = AdPage.HOME_PAGE;
                operateName = "home_topbanner";
                break;
            case "zhuge_home_txtlink_300":
                pageName = AdPage.HOME_PAGE;
                operateName = "home_text";
                break;
            case "zhuge_home_bottomfloat":
                pageName = AdPage.HOME_PAGE;
                operateName = "home_bottom_float";
                break;
            case "zhuge_home_bottom_insert":
                pageName = AdPage.HOME_PAGE;
                operateName = "home_bottom_insert";
                break;
            case "zhuge_home_rlixiafang_txtlink":
                pageName = AdPage.HOME_PAGE;
                operateName = "home02_calendar_text";
                break;
            case "zhuge_15detail_rlixiafang_txtlink":
                pageName = "15day_page";
                operateName = "15day_calendar_text";
                break;

            // The two tab keys report the caller's position id on video_page.
            case "zhuge_tab_kuaishou1":
            case "zhuge_tab_kuaishou2":
                operateName = adpositionId;
                pageName = "video_page";
                break;


            case "zhuge_weathervideo_AD1":
                operateName = "weathervideo_AD1";
                pageName = "forecast_video";
                break;
            case "zhuge_weathervideo_AD2":
                operateName = "weathervideo_AD2";
                pageName = "forecast_video";
                break;
            case "zhuge_desktop":
                operateName = "desk_topbanner";
                pageName = "desk_page";
                break;
            case "zhuge_addcity_banner":
                operateName = "top_banner";
                // AdPage resolves to this class's own nested interface, so the page comes from
                // that interface's ADD_CITY_PAGE.
                pageName = AdPage.ADD_CITY_PAGE;
                break;
            // Unknown keys produce two empty strings, never null.
            default:
                pageName = "";
                operateName = "";
                break;
        }

        return new String[]{pageName, operateName};
    }

    /**
     * Maps four known ad network names to short codes. Any other value, including null since
     * TextUtils.equals accepts null, is returned unchanged.
     */
    public static String getAdInfoFromSource(String csj) {
        if (TextUtils.equals(csj, "chuanshanjia")) {
            return "csj";
        } else if (TextUtils.equals(csj, "youlianghui")) {
            return "ylh";
        } else if (TextUtils.equals(csj, "baidu")) {
            return "baidu";
        } else if (TextUtils.equals(csj, "midas")) {
            return "syh";
        }
        return csj;
    }

    /**
     * Public mutable record for one business event.
     */
    public static class ParameterDataBean {
        public String bus_title;
        public String bus_request_type;
        public String bus_position_id;
        public String bus_priority;
        public String bus_agency;
        public String bus_h5;

        public String bus_head;

        public String bus_id;

        public String request_result;

        public String current_page_id;

        public ParameterDataBean(String bus_title, String bus_position_id,
                                 String bus_h5, String bus_id, String bus_head, String bus_agency,
                                 String current_page_id, String request_result) {
            // Fills bus_request_type and bus_priority with empty strings. The longer constructor
            // takes its arguments in a different order, with the request type fourth and the
            // priority last.
            this(bus_title, bus_position_id, bus_h5, "", bus_id, bus_head, bus_agency, current_page_id, request_result, "");
        }

        public ParameterDataBean(String bus_title, String bus_position_id, String bus_h5, String bus_request_type, String bus_id,
                                 String bus_head, String bus_agency,
                                 String current_page_id, String request_result, String bus_priority) {
            this.bus_title = bus_title;
            this.bus_position_id = bus_position_id;
            this.bus_h5 = bus_h5;
            this.bus_head = bus_head;
            this.bus_agency = bus_agency;
            this.current_page_id = current_page_id;
            this.request_result = request_result;
            this.bus_id = bus_id;
            this.bus_request_type = bus_request_type;
            this.bus_priority = bus_priority;
        }
    }

    /**
     * Operation names. DESK_INSERT is one of the values getAdInfoFromSource returns.
     */
    public interface OperateName {
        //开屏界面冷启
        String START_COLD = "start_cold";
        //开屏界面热启
        String START_HOT = "start_hot";
        String HOME_INSERT = "home_insert";
        String CITY_TOP_BANNER = "top_banner";
        String LIFE_INDEX = "lifeindex";
        String LIFE_BANNER = "lifeindex_banner";
        String LEFT_BOTTOM = "left_bottom";
        String DESK_INSERT = "desk_insert";
        String HOME_ICON = "home_icon";
    }

    /**
     * Separate from AdStatisticUtil.AdPage, and values for the same names can differ: DESK_PAGE is
     * desk here but desk_page there. INFORMATION_PAGE shares home_page with HOME_PAGE.
     */
    public interface AdPage {
        String START_PAGE = "start_page";
        String HOME_PAGE = "home_page";
        String HOME02_PAGE = "home02_page";
        String REALTIME_PAGE = "realtime_page";
        String INFORMATION_PAGE = "home_page";
        String DESK_PAGE = "desk";
        String FIFTEEN_DAY_PAGE = "15day_page";
        String ADD_CITY_PAGE = "addctiy_page";
        String DAYS15_PAGE = "15days_page";
    }
}
