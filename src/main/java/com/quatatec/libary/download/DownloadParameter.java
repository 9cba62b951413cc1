/*
 * Carries the url, display name, icon url and Context of one download request. Builder takes url
 * and context in its constructor and collects name and icon url through chainable setters. build
 * then copies all four values into a new DownloadParameter. Fields that were never set stay null.
 */
package com.quatatec.libary.download;

import android.content.Context;

public class DownloadParameter {
    public String url;
    public String name;
    public String iconUrl;
    public Context context;

    public DownloadParameter(Builder builder ){
        this.url = builder.url;
        this.name = builder.name;
        this.iconUrl = builder.iconUrl;
        this.context = builder.context;
    }

    public Context getContext() {
        return context;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder{
        public final String url;
        public String name;
        public String iconUrl;
        public final Context context;

        /**
         * Neither argument is checked, so a null context or url passes straight through to the
         * parameter.
         */
        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public DownloadParameter build(){
            return new DownloadParameter(this);
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
