/*
 * Two public strings, set directly or by field name when parsed.
 */
package com.quatatec.adengine.bean;

/**
 * A contact way the config gives (name and value).
 */
public class ContactInformationBean {
    public String name;
    public String value;
}
