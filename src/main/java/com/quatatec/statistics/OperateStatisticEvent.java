/*
 * A plain data holder whose snake_case field names are the report keys, so serializing it by field
 * name needs no key mapping.
 */
package com.quatatec.statistics;

/**
 * One business-position (运营位) event for the statistics SDK.
 */
public class OperateStatisticEvent {
    public String event_code;
    public String event_name;
    public String current_page_id;
    public String bus_position_id;
    public String bus_request_type;
    public String bus_priority;
    public String bus_head;
    public String bus_h5;
    public String bus_title;
    public String bus_id;
    public String bus_agency;
}
