/*
 * All fields are public and set when the section is decoded. Any of them may be null when the
 * server leaves it out.
 */
package com.pelvivel.jk.weather.main.bean;

import java.io.Serializable;

/**
 * One living index of the decoded "living" section (dressing, car wash, ...): its type, name,
 * short advice and icon.
 */
public class LivingEntity implements Serializable {
    public String type;
    public String name;
    public String brief;
    public String details;
    public String iconUrl;
}
