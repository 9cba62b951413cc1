/*
 * Holds mutable ad-network ids and fixed agreement page URLs. The URLs are each the base URL plus
 * a path.
 */
package com.quatatec.adengine.utils;

import unnamed.UrlUtils;

/**
 * The app's ids with the ad networks and the Midas aggregator (none is configured), and the H5
 * pages of its agreements and privacy documents on the app's H5 host, built once when the class
 * loads.
 */
public class GlobalConstant {
    /**
     * These ids are non-final public statics, so any code may reassign them and readers see the
     * current value.
     */
    public static String YouLiangHui_ADS_appId = "";
    public static String CHUANSHANJIA_ADS_appId = "";
    public static String KUAISHOU_ADS_appId = "";
    public static String MIDAS_appId = "";
    public static String MIDAS_productId = "";

    /** 用户协议 */
    public static final String PRIVACY_user_H5 = UrlUtils.getBaseUrl() + "/agreement/user";
    /** 隐私政策 */
    public static final String PRIVACY_NEW_PROTOCOL_H5 = UrlUtils.getBaseUrl() + "/agreement/privacy";
    /** 隐私保护指引 */
    public static final String PRIVACY_GUIDES_H5 = UrlUtils.getBaseUrl() + "/agreement/guide";
    /** 隐私保护技术措施 */
    public static final String PRIVACY_TECHNOLOGY_PROTECT_H5 = UrlUtils.getBaseUrl() + "/agreement/technology";
    /** 隐私保护价值观 */
    public static final String PRIVACY_VALUE_H5 = UrlUtils.getBaseUrl() + "/agreement/values";
}
