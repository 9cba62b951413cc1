/*
 * Serializable wrapper for one push message: a numeric type, a sender string and a generic body of
 * type T.
 */
package com.pelvivel.jk.weather.jpush.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasePushResponse<T> implements Serializable {
    /**
     * Gson maps this field to the JSON key msg_content, not msgContent, in both directions.
     */
    @SerializedName("msg_content")
    public T msgContent;
    public int type;
    public String from;

    public String getFrom() {
        return this.from;
    }

    public T getMsgContent() {
        return this.msgContent;
    }

    public int getType() {
        return this.type;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsgContent(T msgContent) {
        this.msgContent = msgContent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
