package com.quatatec.deskpushpage.response;

/**
 * The servers' answer envelope {code, msg, data}, the app's own (code 0 is success).
 */
public class BaseResponse<T> extends com.pelvivel.jk.weather.base.response.BaseResponse<T> {
}
