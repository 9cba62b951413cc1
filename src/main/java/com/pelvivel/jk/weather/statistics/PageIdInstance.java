/*
 * Holds the current page id in one eagerly built instance, read and written without locking.
 */
package com.pelvivel.jk.weather.statistics;

/**
 * The id of the page the user is on, which the statistics events carry.
 */
public class PageIdInstance {
    private static final PageIdInstance INSTANCE = new PageIdInstance();
    private String mPageId = "";

    public static PageIdInstance getInstance() {
        return INSTANCE;
    }

    public String getPageId() {
        return mPageId;
    }

    public void setPageId(String pageId) {
        // null is stored as "", so getPageId never returns null.
        mPageId = pageId == null ? "" : pageId;
    }
}
