/*
 * Plain public fields with no logic; each names the event, and the ad position, ad and agency it
 * concerns.
 */
package com.lorvivia.sdk.ad.entity;

/**
 * One ad event of the Midas SDK's statistics.
 */
public class StatisticEvent {
    public String event_code;
    public String event_name;
    public String ad_position_id;
    public String ad_id;
    public String ad_agency;
}
