/*
 * Serializable holder for a custom top message: title, image id, subtitle and button text, all
 * plain strings. toString prints every field, with null shown as null, for logging.
 */
package com.quatatec.deskpushuikit.bean;

import java.io.Serializable;

public class CustomTopBean implements Serializable {

    public static final long serialVersionUID = 6598992875326567689L;

    /**
     * 提醒
     */
    public String title;
    /**
     * 图片
     */
    public String imgId;
    /**
     * 副标题
     */
    public String subTitle;
    /**
     * 按钮文字
     */
    public String btnNote;

    @Override
    public String toString() {
        return "CustomTopBean{" +
                "title='" + title + '\'' +
                ", imgId='" + imgId + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", btnNote='" + btnNote + '\'' +
                '}';
    }
}
