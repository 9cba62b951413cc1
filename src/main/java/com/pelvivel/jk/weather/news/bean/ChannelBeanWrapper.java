/*
 * Pairs a channel entry with a subtitle text and a show-subtitle flag, which starts as true.
 */
package com.pelvivel.jk.weather.news.bean;

//包装频道类
public class ChannelBeanWrapper {

    public ChannelListBean.ChannelsBean channel;

    public boolean showSubbtile = true;

    public String subTitile;

}
