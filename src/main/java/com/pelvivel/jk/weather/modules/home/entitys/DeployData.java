/*
 * Holds one home operation slot's icon URL and title in public fields, and the getters return them
 * unchanged.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

/**
 * An operation slot's content on the home page: its icon and title.
 */
public class DeployData {
    public String iconUrl;
    public String title;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }
}
