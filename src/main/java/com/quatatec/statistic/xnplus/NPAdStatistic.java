/*
 * Turns an AdDataBean into a map under fixed report keys and sends it through NPStatistic.onCustom
 * with the caller's event code; a null bean sends nothing.
 */
package com.quatatec.statistic.xnplus;

import java.util.HashMap;

/**
 * Ad events of the statistics SDK: one ad's data, sent as a custom event through NPStatistic.
 */
public class NPAdStatistic {

    /** The data of one ad event. */
    public static class AdDataBean {
        public String adPosition;
        public String adId;
        public String adAgency;
        public String adTitle;
        public String adIndex;
        public String adRank;
        public String requestResult;
        public String pageId;

        public HashMap<String, Object> getEvents() {
            // Unset fields stay in the map as null values, so every ad event carries all eight
            // keys.
            HashMap<String, Object> map = new HashMap<>();
            map.put("ad_position_id", adPosition);
            map.put("ad_id", adId);
            map.put("ad_agency", adAgency);
            map.put("ad_title", adTitle);
            map.put("ad_index", adIndex);
            map.put("ad_rank", adRank);
            map.put("request_result", requestResult);
            map.put("current_page_id", pageId);
            return map;
        }
    }

    public static void onAdEvent(String eventCode, AdDataBean bean) {
        if (bean != null) {
            NPStatistic.onCustom(eventCode, bean.getEvents());
        }
    }
}
