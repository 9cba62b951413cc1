/*
 * Wraps an ad slot for a mixed list: an item position, an id and a request source. Every instance
 * reports the same fixed view type of 1 unless itemType is changed, and instances sort by itemId.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import unnamed.MultiItemEntity;

public class InfoStreamAd implements MultiItemEntity, Comparable<InfoStreamAd> {
    public int itemId;
    public String id;
    public String requestSource;
    /**
     * Read by getItemType; the constructor never sets it, so every ad starts as view type 1.
     */
    public int itemType = 1;

    public InfoStreamAd(int itemId, String id, String requestSource) {
        this.itemId = itemId;
        this.id = id;
        this.requestSource = requestSource;
    }

    public String getId() {
        return id;
    }

    public int getItemId() {
        return itemId;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getRequestSource() {
        return requestSource;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setRequestSource(String requestSource) {
        this.requestSource = requestSource;
    }

    /**
     * Sorts in ascending itemId order; for example, an ad with itemId 3 compared with one with
     * itemId 5 gives -2, so it sorts first.
     */
    @Override
    public int compareTo(InfoStreamAd infoStreamAd) {
        return this.itemId - infoStreamAd.itemId;
    }
}
