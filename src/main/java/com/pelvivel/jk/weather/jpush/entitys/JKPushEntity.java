/*
 * Field-only holder for an area-based push notice, with no methods.
 */
package com.pelvivel.jk.weather.jpush.entitys;

public class JKPushEntity {
    public String areaCode;
    public String content;
    public String countyName;
    public int dayType;
    public String message;
    public String serverTime;
    public String title;
}
