/*
 * Holds the home page statistics state and names. A static current page id defaults to the ad
 * statistics home page name and is replaced through setCurrentPageId. A small bean carries one
 * content event, and ContentTitle lists its title values.
 */
package com.quatatec.statistic;

public class HomePageStatisticUtil {

    /**
     * Static shared state, so a change made through setCurrentPageId is seen by every later reader
     * in the process.
     */
    public static String currentPageId = AdStatisticUtil.AdPage.HOME_PAGE;

    public static void setCurrentPageId(String currentPageId) {
        HomePageStatisticUtil.currentPageId = currentPageId;
    }

    public static class ParameterDataBean{
        public String content_title;
        public String position_id;
        public String from_source;
        public String h5_url;

        public ParameterDataBean() {
        }

        public ParameterDataBean(String content_title, String position_id,
                                 String from_source, String h5_url) {
            this.content_title = content_title;
            this.position_id = position_id;
            this.from_source = from_source;
            this.h5_url = h5_url;
        }
    }

    public interface ContentTitle{
        String EXPAND="expand";
        String SHARE="share";
        String TREND="trend";
        String SYSTEM="system";
        String REDUCE="reduce";
        String APP="app";
        String WARNING="warning";
        String LIST="list";
        String AIR_QUALITY="air_quality";
        String ADD="add";
        String DAYS15="15days";
    }
}
