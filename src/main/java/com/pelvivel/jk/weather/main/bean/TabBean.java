package com.pelvivel.jk.weather.main.bean;

/**
 * One entry of TabData's tab_list; nothing reads an entry's fields.
 */
public class TabBean {
}
