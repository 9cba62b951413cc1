/*
 * Serializable weather alert with title, id, level, type, publish time and a deadline.
 */
package com.quatatec.deskpushuikit.bean;

import java.io.Serializable;

import unnamed.DateFormatUtils;

public class WarningBean implements Serializable {
    public static final long serialVersionUID = 2953232228421484025L;
    /**
     * 预警标题
     */
    public String title;
    /**
     * 预警唯一值
     */
    public String id;
    /**
     * 预警级别
     */
    public String level;
    /**
     * 预警类型
     */
    public String type;
    /**
     * 预警下发时间
     */
    public String pubDate;

    public long deadline;

    /**
     * Returns pubDate passed through DateFormatUtils.format rather than the raw string. The stored
     * field stays unchanged.
     */
    public String getPubDate() {
        return DateFormatUtils.format(pubDate);
    }
}
