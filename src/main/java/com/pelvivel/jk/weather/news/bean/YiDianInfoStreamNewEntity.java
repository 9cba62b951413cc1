/*
 * Holds one 壹点 feed response: a status code and string, the channel, a cookie, a from-id, a user
 * id and the list of ResultYDBean items. The fields are public and the accessors only read and
 * assign them. Each item in result later picks its own row layout through getItemType.
 */
package com.pelvivel.jk.weather.news.bean;

import java.util.List;

public class YiDianInfoStreamNewEntity {
    
    public int code;
    public String channel;
    public String status;
    public String cookie;
    public String fromid;
    /**
     * This may be null if it is never set. Callers iterating it must check first, because the
     * getter returns it as is.
     */
    public List<ResultYDBean> result;
    public String yd_userid;

    public String getChannel() {
        return channel;
    }

    public int getCode() {
        return code;
    }

    public String getCookie() {
        return cookie;
    }

    public String getFromid() {
        return fromid;
    }

    public List<ResultYDBean> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getYd_userid() {
        return yd_userid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public void setResult(List<ResultYDBean> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setYd_userid(String yd_userid) {
        this.yd_userid = yd_userid;
    }

}
