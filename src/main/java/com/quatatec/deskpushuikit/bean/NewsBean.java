package com.quatatec.deskpushuikit.bean;

import java.io.Serializable;

public class NewsBean implements Serializable {
    public static final long serialVersionUID = -5471559388023518950L;

    public String[] fileUrlList;//图片URL数组
    /**
     * styleType is a string code, so compare it as text, for example "0", not as an int.
     */
    public String styleType;//0:一图模式 1：N图模式 ,2纯文字 3视频
    public String gmtCreate;//下发时间(yy-mm-dd hh:mm:ss)
    public String source;//新闻来源
    public String title;//标题
    public String subtitle;//副标题
    public String newUrl;//链接地址
    public long deadline;
}
