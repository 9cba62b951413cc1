/*
 * Defines the integer result codes the ad engine reports, plus a table mapping each code to a
 * message. The static block fills the table once, when the class is first loaded. getError turns
 * any code into text: a registered code gives its message, and anything else gives a generic
 * unknown-error message with the number appended.
 */
package com.quatatec.adengine.utils;

import android.text.TextUtils;

import java.util.Map;

public class CodeFactory {

    public static final int SUCCESS = 0; //请求成功
    public static final int UNKNOWN = 900; //未知错误
    public static final int NO_AD_DATA = 1;//没请求到广告数据

    /* 广告数据相关 BEGIN*/
    public static final int ZYY_MAXTIMES = 901; //自运营广告超过配置最大次数
    public static final int AD_DATA_EMPTY = 110; //广告数据为空

    /* 广告数据相关 END*/

    /* 广告配置相关 BEGIN*/
    public static final int LOCAL_INFO_EMPTY = 101; //本地配置信息为空
    public static final int CURRENT_AD_CLOSED = 105; //当前广告位已关闭
    public static final int EVERYDAY_SHOW_OVER_LIMIT = 106;//当天展示次数达到上限
    public static final int CONFIG_LIST_EMPTY = 107;//配置集合是空
    public static final int TODAY_CLICK_CLOSE = 108; //今日点击了关闭按钮
    public static final int NEW_USER_SHIELD_SOME_DAY = 109;//新用户屏蔽n天不展示


    /* 广告配置相关 END*/
    /* 优量汇相关 BEGIN */
    public static final int YLH_OP_NULL = 301; //优量汇聚对象为空
    /* 优量汇相关 END*/

    /**
     * 创建自运营广告view 失败，但是不是请求广告出现错误
     */
    public static final int CURRENT_AD_VIEW_CREAT_FAIL = 903;

    /**
     * 未知广告源
     */
    public static final int UNKNOWN_AD_SOURCE = 904;
    public static final int ACTIVITY_HAS_DESTROY = 905;//发起广告请求的activity界面已经销毁
    public static final int TIMEOUT = 204;//请求超时
    public static final int AD_VIEW_NULL = 906;//广告view为null

    /**
     * 未配置广告样式
     */
    public static final int UNKNOWN_AD_STYLE = 908;

    /**
     * 设置title时候，为null
     */
    public static final int AD_NO_SET_TITLE = 907;


    /**
     * 当前位置广告集合为空
     */
    public static final int CURRENT_POSITION_AD_LIST_EMPTY = 909;

    /**
     * 当前位置广告信息为null
     */
    public static final int CURRENT_POSITION_AD_INFO_NUll = 910;

    /**
     * 当前位置 adRequestManager为null
     */
    public static final int ADREQUESTMANAGER_IS_NULL = 911;

    /**
     * 本次启动运行用户点击了关闭按钮
     */
    public static final int CURRENT_RUN_CLICK_CLOSE = 912;


    /**
     * Built by CollectionUtils.createMap and filled only in the static block below; lookups go
     * through getError.
     */
    public static final Map<Integer, String> map = CollectionUtils.createMap();

    static {
        map.put(UNKNOWN, "未知错误");
        map.put(ZYY_MAXTIMES, "自运营广告超过配置最大次数");
        map.put(TIMEOUT, "请求超时");


        map.put(LOCAL_INFO_EMPTY, "本地配置信息为空");
        // Codes 102 to 104 have no named constants but are registered with the generic
        // unknown-error message.
        map.put(102, "未知错误");
        map.put(103, "未知错误");
        map.put(104, "未知错误");
        map.put(CURRENT_AD_CLOSED, "当前广告位已关闭");
        map.put(EVERYDAY_SHOW_OVER_LIMIT, "当天展示次数达到上限");
        map.put(CONFIG_LIST_EMPTY, "配置集合是空");
        map.put(TODAY_CLICK_CLOSE, "今日点击了关闭按钮");
        map.put(NEW_USER_SHIELD_SOME_DAY, "新用户屏蔽n天不展示");
        map.put(AD_DATA_EMPTY, "广告数据为空");

        map.put(YLH_OP_NULL, "优良汇开屏Obj为空");
        map.put(NO_AD_DATA, "没请求到广告数据");
        map.put(ADREQUESTMANAGER_IS_NULL, "当前位置adRequestManager为null");
        map.put(CURRENT_AD_VIEW_CREAT_FAIL, "当前广告view创建失败，可能是没有匹配的广告样式");
        map.put(UNKNOWN_AD_SOURCE, "未知广告源，不发起广告请求");
        map.put(ACTIVITY_HAS_DESTROY, "发起广告请求的activity界面已经销毁");
        map.put(AD_VIEW_NULL, "广告view为null");

        map.put(AD_NO_SET_TITLE, "广告没有设置标题");

        map.put(CURRENT_POSITION_AD_LIST_EMPTY, "当前位置广告集合为空");
        map.put(CURRENT_POSITION_AD_INFO_NUll, "当前位置广告信息为null");
        map.put(CURRENT_RUN_CLICK_CLOSE, "本次启动运行用户点击了关闭按钮");

    }


    public static String getError(int code) {
        String error = map.get(code);
        // SUCCESS (0) and UNKNOWN_AD_STYLE (908) are not registered, so they also take this path.
        // Example: getError(105) returns the closed-slot message, while getError(908) returns
        // "未知错误，错误码：908".
        if (TextUtils.isEmpty(error)) {
            return "未知错误，错误码：" + code;
        }
        return error;
    }


}
