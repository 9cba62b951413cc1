/*
 * Holds a news channel list response: a status string, a numeric code and the list of channels.
 * Each channel carries a numeric id and a display name. The fields are public and the getters and
 * setters only read and assign them, so a setter stores the caller's list itself.
 */
package com.pelvivel.jk.weather.news.bean;

import java.util.List;

/**
 * 新闻频道列表返回类
 */

public class ChannelListBean {
    public String status;
    public int code;
    public List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public void setChannels(List<ChannelsBean> channels) {
        this.channels = channels;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Only the name has a setter, so the id keeps its default of 0 unless it is assigned directly
     * or filled by reflection.
     */
    public static class ChannelsBean {

        public int channelId;
        public String channel_name;

        public int getChannelId() {
            return channelId;
        }

        public String getChannel_name() {
            return channel_name;
        }

        public void setChannel_name(String channel_name) {
            this.channel_name = channel_name;
        }
    }
}
