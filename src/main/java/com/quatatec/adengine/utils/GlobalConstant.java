package com.quatatec.adengine.utils;

public class GlobalConstant {
    /** The app's GDT (Youlianghui) app id; none is configured. */
    public static String YouLiangHui_ADS_appId = "";
}
