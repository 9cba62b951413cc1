/*
 * Base of the feed's ad slots. Records a slot's position, identifiers and rendered view, plus
 * flags for exposure, click and close, and orders slots by item id.
 */
package com.quatatec.adengine.bean;

import android.view.View;

/**
 * An ad slot in the news feed: its place (item id), the ad's id and source, and the view once
 * loaded.
 */
public class InfoStreamAd implements Comparable<InfoStreamAd> {
    public int itemId;
    public String id;
    public String requestSource;
    /**
     * No constructor or setter shown fills this, so it is null unless code writes the public
     * field.
     */
    public String adStyle;
    public View adView;
    /**
     * All three start false, and the setters below only ever set them to true.
     */
    public boolean adExposed, adClicked, adClosed;

    public InfoStreamAd(int itemId, String id, String requestSource) {
        this.itemId = itemId;
        this.id = id;
        this.requestSource = requestSource;
    }

    public int getItemId() {
        return itemId;
    }

    public String getId() {
        return id;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public void setAdExposed() {
        adExposed = true;
    }

    public void setAdClicked() {
        adClicked = true;
    }

    public void setAdClosed() {
        adClosed = true;
    }

    @Override
    public int compareTo(InfoStreamAd other) {
        // Subtraction gives ascending itemId order; for example 3 against 7 gives -4. This holds
        // while the difference fits in an int, as with non-negative ids.
        return itemId - other.itemId;
    }
}
