/*
 * Channel names; ChannelUtil returns CHANNEL_TEST when the APK carries no usable channel entry.
 */
package com.quatatec.adengine.http;

public class Constant {

    public static final String CHANNEL_RELEASE = "fwt_guanwang"; //正式版本的渠道号
    public static final String CHANNEL_TEST = "fwt_test"; //测试版本的渠道号
}
