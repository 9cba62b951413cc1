/*
 * Holds the frame list for the radar loop. The presenter caches each url, and CountDownTimerHelper
 * steps through images by index.
 */
package com.pelvivel.jk.weather.modules.waterDetail.mvp.entity;

import java.util.List;

/**
 * The rain radar's frames near a location, in time order: each an image and the two opposite
 * corners of the area it covers.
 */
public class MinutelyShowerImages {
    public List<ImagesBean> images;

    public static class ImagesBean {
        public String url;
        public double lat1;
        public double lng1;
        public double lat2;
        public double lng2;
    }
}
