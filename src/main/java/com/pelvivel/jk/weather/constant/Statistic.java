/*
 * Groups statistic tag strings in nested interfaces whose members are implicitly public static
 * final compile-time constants.
 */
package com.pelvivel.jk.weather.constant;

public class Statistic {

    /****
     * 首页曝光,点击相关
     */
    public interface HomePage {
        String HOME_PAGE = "home_page";
    }

    /**
     * 空气质量页面
     */

    public interface AirQuality {
        String AIRQUALITY_PAGE_ID = "airquality_page";
    }
    /**
     * 开屏广告
     */
    public interface AdTitle {
        //冷启动
        String START_COLD = "start_cold";
        //热启动
        String START_HOT = "start_hot";
        //代码插入
        String HOME_INSERT = "home_insert";
    }

    /**
     * 广告页面类型
     */
    public interface AdPage {
        String START_PAGE = "start_page";
        /**
         * Same text as HomePage.HOME_PAGE, so the value alone cannot tell which constant produced
         * it.
         */
        String HOME_PAGE = "home_page";
    }

    /**
     * 广告类型
     */
    public interface AdType {
        /**
         * Shares its simple name with Constants.AdType; the import decides which one an
         * unqualified AdType means.
         */
        String H5 = "h5";
        String APK = "apk";
    }

}
