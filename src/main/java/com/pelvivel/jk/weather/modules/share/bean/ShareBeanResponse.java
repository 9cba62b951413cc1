/*
 * The fields are public with no accessors, so callers read and set reminders and weatherDate
 * directly.
 */
package com.pelvivel.jk.weather.modules.share.bean;

import java.util.List;

/**
 * The texts of the weather share card: the reminders to print on it and the day they are for.
 */
public class ShareBeanResponse {
    public List<String> reminders;
    public String weatherDate;
}
