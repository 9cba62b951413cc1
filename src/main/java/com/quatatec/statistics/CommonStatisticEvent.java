/*
 * The field names match the report keys, so Gson serializes them unchanged.
 */
package com.quatatec.statistics;

/**
 * A page's click or show for the statistics SDK: the page, what was shown and its source.
 */
public class CommonStatisticEvent {
    public String current_page_id;
    public String content_title;
    public String from_source;
}
