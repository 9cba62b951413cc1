/*
 * Holds the fields of one home-page statistics event. Static factories each set current_page_id
 * and the payload fields for one kind of event, and leave the others null for callers to fill,
 * such as event_code and event_name. The static staFromType is shared state that only getNewsEvent
 * reads.
 */
package com.quatatec.statistics.homepage;

public class HomeStatisticEvent {
    /**
     * These are page-type values and are not final.
     */
    public static String DAYS15_PAGE = "15day_page";
    public static String HOME_PAGE = "home_page";
    /**
     * Page type used by getNewsEvent, HOME_PAGE by default. Callers can reassign it to change the
     * page id of later news events.
     */
    public static String staFromType = HOME_PAGE;
    public String current_page_id;
    //栏目名字
    public String category;
    public String source_page_id;
    public String event_code;
    public String event_name;
    public String content_title;
    public String from_source;
    public String h5_url;
    public String position_id;


    public static HomeStatisticEvent getHomeEvent(String source_page_id) {
        HomeStatisticEvent event = new HomeStatisticEvent();
        event.current_page_id = "home_page";
        event.source_page_id = source_page_id;
        return event;
    }

    /**
     * current_page_id is first set to "home_page" and then overwritten with staFromType. News
     * events therefore carry whatever page type is stored at call time; for example, DAYS15_PAGE
     * gives "15day_page".
     */
    public static HomeStatisticEvent getNewsEvent(String category) {
        HomeStatisticEvent event = new HomeStatisticEvent();
        event.current_page_id = "home_page";
        event.category = category;
        event.current_page_id = staFromType;
        return event;
    }

    public static HomeStatisticEvent getLivingEvent(String content_title,String position_id) {
        HomeStatisticEvent event = new HomeStatisticEvent();
        event.current_page_id = "home_page";
        event.content_title = content_title;
        event.position_id = position_id;
        return event;
    }

    public static HomeStatisticEvent getLivingOperateEvent(String content_title,String position_id,String h5_url) {
        HomeStatisticEvent event = new HomeStatisticEvent();
        event.current_page_id = "home_page";
        event.content_title = content_title;
        event.position_id = position_id;
        event.h5_url = h5_url;
        return event;
    }

    public static HomeStatisticEvent getDay15Event(String content_title,String from_source) {
        HomeStatisticEvent event = new HomeStatisticEvent();
        event.current_page_id = "home_page";
        event.content_title = content_title;
        event.from_source = from_source;
        return event;
    }

    /**
     * Returns an event with only current_page_id set.
     */
    public static HomeStatisticEvent getStatisticEvent() {
        HomeStatisticEvent event = new HomeStatisticEvent();
        event.current_page_id = "home_page";
        return event;
    }

    /**
     * Unlike getNewsEvent, this always uses "home_page" whatever staFromType holds.
     */
    public static HomeStatisticEvent getNewsPagerEvent(String category) {
        HomeStatisticEvent event = new HomeStatisticEvent();
        event.current_page_id = "home_page";
        event.category = category;
        return event;
    }

    /**
     * Records the news category together with the source the user came back from.
     */
    public static HomeStatisticEvent getNewsBackEvent(String category,String from_source) {
        HomeStatisticEvent event = new HomeStatisticEvent();
        event.current_page_id = "home_page";
        event.category = category;
        event.from_source = from_source;
        return event;
    }

    public static HomeStatisticEvent getHome1Event(String content_title) {
        HomeStatisticEvent event = new HomeStatisticEvent();
        event.current_page_id = "home_page";
        event.content_title = content_title;
        return event;
    }
}
