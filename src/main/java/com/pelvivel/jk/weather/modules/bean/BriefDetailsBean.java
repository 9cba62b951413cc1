package com.pelvivel.jk.weather.modules.bean;

/**
 * One living index in brief, as the home page lists them (HomeFragmentContract).
 */
public class BriefDetailsBean {
}
