/*
 * Serializable, so it can be placed whole in a Bundle or Intent extra; the getters only return the
 * fields as they are.
 */
package com.pelvivel.jk.weather.modules.share.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One day's share cards: their backgrounds (addresses, or drawables when none loaded), the day's
 * text and the tips to print on them.
 */
public class ShareBean implements Serializable {
    /**
     * Remote backgrounds; imageDrawables supplies the resource ids used in their place.
     */
    public List<String> imgUrls;
    public List<Integer> imageDrawables;
    public String weatherDate;
    public List<String> reminders;

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public List<Integer> getImageDrawables() {
        return imageDrawables;
    }

    public String getWeatherDate() {
        return weatherDate;
    }

    public List<String> getReminders() {
        return reminders;
    }
}
