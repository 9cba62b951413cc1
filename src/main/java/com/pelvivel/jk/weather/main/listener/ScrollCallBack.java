/*
 * One query the scroller reads and two notices it sends back; the page that implements it answers
 * the query and reacts to the notices.
 */
package com.pelvivel.jk.weather.main.listener;

/**
 * What ScrollHelper asks and tells the page it scrolls: whether the news pager shows, whether the
 * page is at its top, and whether the news tabs stick to the top.
 */
public interface ScrollCallBack {
    boolean isViewPageVisible();

    void verticalSlide(boolean isTop);

    void stick(boolean stick);
}
