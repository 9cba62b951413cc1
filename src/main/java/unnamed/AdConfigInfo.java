/*
 * Adds four display fields to the ad list bean, each public with a plain getter. showIntervalDay
 * is an int, so it stays zero until set.
 */
package unnamed;

import com.quatatec.adengine.bean.ConfigBean;

/**
 * One ad position's configuration as stored by AdsConfig, with the display fields the server may
 * also send.
 */
public class AdConfigInfo extends ConfigBean.AdListBean {
    public String waistcoatId;
    public String renderingStyle;
    public String rendering;
    public int showIntervalDay;

    public String getWaistcoatId() {
        return waistcoatId;
    }

    public String getRenderingStyle() {
        return renderingStyle;
    }

    public String getRendering() {
        return rendering;
    }

    public int getShowIntervalDay() {
        return showIntervalDay;
    }
}
