/*
 * Holds the current page id for user center statistics in a static field that starts as
 * personal_center_page and can be replaced through setCurrentPageId.
 */
package com.quatatec.statistic;

public class UserCenterPageStatisticUtil {

    public static String currentPageId = "personal_center_page";

    public static void setCurrentPageId(String currentPageId) {
        UserCenterPageStatisticUtil.currentPageId = currentPageId;
    }

}
