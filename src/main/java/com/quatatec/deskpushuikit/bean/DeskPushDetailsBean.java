/*
 * Serializable payload for one desk push. It groups realtime weather, minute rain data,
 * temperature advice, an alert, today and tomorrow forecasts, a custom message, news and a push
 * type. AbsCommPushView.isShowCloseButton reads its showCloseButton flag.
 */
package com.quatatec.deskpushuikit.bean;

import java.io.Serializable;

public class DeskPushDetailsBean implements Serializable {
    public static final long serialVersionUID = 6163620063913001067L;
    public String triggerTime;//触发时间
    public RealWeatherBean realTime;//温度
    public MinutelyBean minutely;//下雪或者下雨天气实时信息
    public TemputerTextBean tempDescribe;//温度建议
    public WarningBean alert;//预警数据
    public DayWeatherBean today;
    public DayWeatherBean tomorrow;
    public CustomTopBean customTopBean;//自定义消息
    public NewsBean news;//新闻
    public String pushType; //1.新闻 2.视频 3.手动输入
    public boolean showCloseButton;
}
