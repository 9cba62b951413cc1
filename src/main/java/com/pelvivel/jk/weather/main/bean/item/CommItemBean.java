/*
 * Each subclass returns its own constant, for example 1 for the realtime header and 41 for the
 * video banner. The two flags are plain public fields shared by every row.
 */
package com.pelvivel.jk.weather.main.bean.item;

/**
 * One row of a city's home list. The view type picks the row's holder in MultiTypeAdapter.
 */
public abstract class CommItemBean {
    /**
     * True until the row's holder has shown this bean in full; the holder then clears it.
     */
    public boolean refresh = true;

    public abstract int getViewType();

    /** Whether the page's city has an air quality value (the air-quality tab's rows show only then). */
    public boolean mHaveQualityValue;
}
