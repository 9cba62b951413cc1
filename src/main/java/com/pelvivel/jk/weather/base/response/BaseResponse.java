/*
 * Generic envelope whose getters return the public fields unchanged, plus two checks on the code.
 */
package com.pelvivel.jk.weather.base.response;

/**
 * The envelope of every answer from the app's servers: a result code, a message and the data.
 * Code 0 is success; 10050 tells that the request was understood but its data is no longer valid.
 */
public class BaseResponse<T> {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_INVALID = 10050;

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    /**
     * True only for 10050, never for success. A code such as 500 makes both this and isSuccess
     * false, and the caller must handle that case.
     */
    public boolean isValidate() {
        return code == CODE_INVALID;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
