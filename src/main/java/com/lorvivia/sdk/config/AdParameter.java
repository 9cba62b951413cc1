/*
 * The Builder fixes the activity and position id at construction and takes the container and width
 * as options. build copies all four into an AdParameter whose fields are final.
 */
package com.lorvivia.sdk.config;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * A Midas SDK request: the activity, the position id and where the ad shows.
 */
public class AdParameter {
    private final Activity activity;
    private final String positionId;
    private final ViewGroup viewContainer;
    /**
     * 0 when setViewWidth was never called, just as the container is null when setViewContainer
     * was not.
     */
    private final int viewWidth;

    private AdParameter(Builder builder) {
        activity = builder.activity;
        positionId = builder.positionId;
        viewContainer = builder.viewContainer;
        viewWidth = builder.viewWidth;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getPositionId() {
        return positionId;
    }

    public ViewGroup getViewContainer() {
        return viewContainer;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public static class Builder {
        private final Activity activity;
        private final String positionId;
        private ViewGroup viewContainer;
        private int viewWidth;

        public Builder(Activity activity, String positionId) {
            this.activity = activity;
            this.positionId = positionId;
        }

        /**
         * Each setter returns the builder so calls chain; a second call overwrites the first.
         */
        public Builder setViewContainer(ViewGroup viewContainer) {
            this.viewContainer = viewContainer;
            return this;
        }

        public Builder setViewWidth(int viewWidth) {
            this.viewWidth = viewWidth;
            return this;
        }

        /**
         * Every call makes a new AdParameter from the builder's current values, so one builder can
         * build several.
         */
        public AdParameter build() {
            return new AdParameter(this);
        }
    }
}
