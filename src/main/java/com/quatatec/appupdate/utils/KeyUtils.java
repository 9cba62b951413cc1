package com.quatatec.appupdate.utils;

/**
 * @Description: 持久化的key
 */
public class KeyUtils {
    //运营配置数据
    public static final String UPDATE_JSON_KEY = "UPDATE_JSON_KEY";

    //运营配置数据对应的时间戳
    public static final String UPDATE_TS_KEY = "UPDATE_TS_KEY";


}
