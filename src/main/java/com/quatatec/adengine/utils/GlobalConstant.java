package com.quatatec.adengine.utils;

/**
 * The app's ids with the ad networks and the Midas aggregator; none is configured.
 */
public class GlobalConstant {
    public static String YouLiangHui_ADS_appId = "";
    public static String CHUANSHANJIA_ADS_appId = "";
    public static String KUAISHOU_ADS_appId = "";
    public static String MIDAS_appId = "";
    public static String MIDAS_productId = "";
}
