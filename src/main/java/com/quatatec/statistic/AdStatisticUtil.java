/*
 * Holds shared string constants and helpers for ad statistics events. The nested interfaces supply
 * page and ad title names. ParameterDataBean carries one event's fields, built through its
 * constructors or the getParameterDataBean factories. The static helpers turn a list position into
 * a floor label and join an error code to its message.
 */
package com.quatatec.statistic;

public class AdStatisticUtil {

    public static String SUCCESS = "成功";

    public interface AdPage {
        String START_PAGE = "start_page";
        String HOME_PAGE = "home_page";
        String HOME02_PAGE = "home02_page";
        String REALTIME_PAGE = "realtime_page";
        String INFORMATION_PAGE = "information_page";
        String DESK_PAGE = "desk_page";
        String DAYS15_PAGE = "15days_page";

    }

    public interface AdTitle {
        String START_COLD = "start_cold";
        String START_HOT = "start_hot";
        String LEFT_BOTTOM = "left_bottom";
        String REALTIME_SUNRISE = "realtime_sunrise";
        String INFO_PRIVATE = "info_private";
        String DESK_INSERT = "desk_insert";
        String HOME02_24H = "home02_24H";
        String HOME02_FORECAST = "home02_forecast";
        String DAYS15_DAILY = "15days_daily";
        String HOME_INSERT = "home_insert";
    }

    /**
     * Public mutable event record. No constructor here sets ad_type.
     */
    public static class ParameterDataBean {


        public String current_page_id;
        public String ad_position_id;
        public String ad_priority;
        public String ad_from_source;
        public String ad_id;
        public String ad_type;
        public String ad_agency;
        public String ad_title;

        public String ad_request_type;

        public String request_result;

        public ParameterDataBean() {
        }

        public ParameterDataBean(String current_page_id, String ad_position_id,
                                 String ad_id, String ad_from_source, String ad_priority,
                                 String ad_agency, String request_result) {
            // Fills ad_request_type and ad_title with empty strings instead of leaving them null.
            this(current_page_id, ad_position_id, ad_id, ad_from_source, "", ad_priority, ad_agency, request_result, "");
        }

        public ParameterDataBean(String current_page_id, String ad_position_id,
                                 String ad_id, String ad_from_source, String ad_request_type, String ad_priority,
                                 String ad_agency, String request_result,String ad_title) {
            this.ad_position_id = ad_position_id;
            this.ad_id = ad_id;
            this.ad_priority = ad_priority;
            this.ad_agency = ad_agency;
            this.current_page_id = current_page_id;
            this.request_result = request_result;
            this.ad_request_type = ad_request_type;
            this.ad_from_source = ad_from_source;
            this.ad_title = ad_title;
        }


        public ParameterDataBean(String current_page_id, String ad_position_id,
                                 String ad_id, String ad_title,
                                 String ad_agency) {
            // Only the page, position, id, title and agency are given here; the source, request
            // type, priority and request result are filled with empty strings.
            this(current_page_id, ad_position_id, ad_id, "", "", "", ad_agency, "", ad_title);
        }

    }

    /**
     * Unlike the constructors, this factory leaves every field it does not set null rather than
     * empty.
     */
    public static ParameterDataBean getParameterDataBean(String current_page_id, String ad_position_id,
                                                         String ad_id, String ad_from_source,
                                                         String ad_agency) {
        ParameterDataBean parameterDataBean = new ParameterDataBean();
        parameterDataBean.current_page_id = current_page_id;
        parameterDataBean.ad_position_id = ad_position_id;
        parameterDataBean.ad_id = ad_id;
        parameterDataBean.ad_from_source = ad_from_source;
        parameterDataBean.ad_agency = ad_agency;

        return parameterDataBean;
    }

    public static ParameterDataBean getParameterDataBean(String current_page_id, String ad_id,
                                                         String ad_from_source, String ad_agency) {
        // Passes an empty position id; all other values go through unchanged.
        return getParameterDataBean(current_page_id, "", ad_id, ad_from_source, ad_agency);
    }

    /**
     * Positions repeat in blocks of 13, with slots 1, 5 and 9 of each block labelled _01, _05 and
     * _09 and prefixed by the block number. For example, 14 gives (14-1)/13+1 = 2, so 2_01; 5
     * gives 1_05; 22 gives (22-9)/13+1 = 2, so 2_09. Any other position, such as 2, falls through
     * with floor 0 and gives 0_01.
     */
    public static String getAdPositionId(int position) {
        int first = (position - 1) % 13;
        String floorStr = "_01";
        int floor = 0;
        if (first == 0) {
            floorStr = "_01";
            floor = (position - 1) / 13 + 1;
        } else if ((position - 5) % 13 == 0) {
            floorStr = "_05";
            floor = (position - 5) / 13 + 1;
        } else if ((position - 9) % 13 == 0) {
            floorStr = "_09";
            floor = (position - 9) / 13 + 1;
        }
        return floor + floorStr;
    }

    /**
     * Same blocks of 13 as getAdPositionId, but slots 1, 5 and 9 are numbered _01, _02 and _03.
     * For example, 18 gives 2_02, and an unmatched position gives 0_01.
     */
    public static String getAdFloor(int position) {
        int first = (position - 1) % 13;
        String floorStr = "_01";
        int floor = 0;
        if (first == 0) {
            floorStr = "_01";
            floor = (position - 1) / 13 + 1;
        } else if ((position - 5) % 13 == 0) {
            floorStr = "_02";
            floor = (position - 5) / 13 + 1;
        } else if ((position - 9) % 13 == 0) {
            floorStr = "_03";
            floor = (position - 9) / 13 + 1;
        }
        return floor + floorStr;
    }

    /**
     * Turns the zero-based position into a one-based label, so position 0 gives 1_01 when isMore
     * is true and 1_02 otherwise.
     */
    public static String getAdDrawVideoFloor(int position, boolean isMore) {
        String floor = String.valueOf(position + 1);
        if (isMore) {
            return floor.concat("_").concat("01");
        } else {
            return floor.concat("_").concat("02");
        }

    }

    /**
     * Joins the code and message with a colon, so code 404 and message timeout give 404:timeout.
     */
    public static String getErrorInfo(String code, String error) {
        return code + ":" + error;
    }

    public static String getErrorInfo(int code, String errorMsg) {
        return code + ":" + errorMsg;
    }

    public static String getErrorInfo(String errorMsg) {
        return errorMsg;
    }

}
