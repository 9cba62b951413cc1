/*
 * Serializable temperature advice, carried in DeskPushDetailsBean as tempDescribe: a describe text
 * plus a deadline timestamp.
 */
package com.quatatec.deskpushuikit.bean;

import java.io.Serializable;

public class TemputerTextBean implements Serializable {
    public static final long serialVersionUID = 5292310933332537507L;

    public long deadline;
    /**
     * 温度描述信息
     */
    public String describe;
}
