package com.pelvivel.jk.weather.modules.bean;

/**
 * One fortune-telling entry of the home page (HomeFragmentContract).
 */
public class CesuanBean {
}
