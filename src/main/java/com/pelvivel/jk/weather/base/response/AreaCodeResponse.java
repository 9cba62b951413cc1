/*
 * Plain holder of two public strings, with no methods or checks.
 */
package com.pelvivel.jk.weather.base.response;

/**
 * The area code the server finds for a location, with the code of the area above it.
 */
public class AreaCodeResponse {
    public String areaCode;
    public String parentAreaCode;
}
