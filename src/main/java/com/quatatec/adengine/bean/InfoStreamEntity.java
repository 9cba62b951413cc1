/*
 * Parsed holder of an older feed's news item: its topic, its source, and a list of small images,
 * each with one source string.
 */
package com.quatatec.adengine.bean;

import java.util.List;

/**
 * A news item of the older feed: its topic, source and small pictures.
 */
public class InfoStreamEntity {
    private String topic;
    private String source;
    private List<ImgEntity> miniimg;

    public String getTopic() {
        return topic;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the parsed list, or null when the JSON has none.
     */
    public List<ImgEntity> getMiniImgs() {
        return miniimg;
    }

    public static class ImgEntity {
        /**
         * Filled from the JSON key src; getImsSrc returns it.
         */
        private String src;

        public String getImsSrc() {
            return src;
        }
    }
}
