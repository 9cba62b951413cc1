/*
 * Serializable minute-level precipitation info with a type, a description and a deadline. isRain
 * reports rain only when weatherType equals the RAIN field exactly.
 */
package com.quatatec.deskpushuikit.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class MinutelyBean implements Serializable {
    public static final long serialVersionUID = -4883722688318022565L;
    /**
     * 下雨
     */
    public String RAIN = "雨";

    /**
     * 该分钟降雨（雪）强度
     */
    public String weatherType;
    /**
     * 该分钟降水情况描述
     */
    public String description;

    public long deadline;

    /**
     * 是否下雨
     *
     * @return
     */
    public boolean isRain() {
        // TextUtils.equals accepts null, so a null weatherType gives false, and any other text,
        // even text containing RAIN, also gives false.
        if (TextUtils.equals(RAIN, weatherType)) {
            return true;
        }
        return false;
    }
}
