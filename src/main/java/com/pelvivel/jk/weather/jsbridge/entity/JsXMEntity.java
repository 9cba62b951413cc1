/*
 * Holds one call from the page as three strings, each read through a getter.
 */
package com.pelvivel.jk.weather.jsbridge.entity;

/**
 * A call from the video page: the method asked for, its parameters (JSON text) and the page's
 * function that hears the answer.
 */
public class JsXMEntity {
    public String method;
    /**
     * Kept as unparsed text in this class.
     */
    public String params;
    public String callback;

    public String getMethod() {
        return method;
    }

    public String getParams() {
        return params;
    }

    public String getCallback() {
        return callback;
    }
}
