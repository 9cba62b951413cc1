/*
 * A plain holder of a notification's title and description text.
 */
package com.pelvivel.jk.weather.jpush.entitys;

/**
 * The texts of a push message's notification.
 */
public class PushEntity {
    public String title;
    public String desc;
}
