/*
 * A plain settings object, filled through the nested Builder's chained setters and read by
 * StatusView when it first inflates its error and empty views.
 */
package com.quatatec.statusview;

import android.view.View;

/**
 * A StatusView's settings: what the retry buttons of the error and empty views do, and those
 * views' background colours (colour resources; 0 keeps the layout's own).
 */
public class StatusViewBuilder {
    public View.OnClickListener onErrorRetryClickListener;
    public View.OnClickListener onEmptyRetryClickListener;
    /**
     * These hold colour resource ids, not colour values; StatusView resolves them with
     * getResources().getColor.
     */
    public int netErrorBgColor;
    public int emptyErrorBgColor;

    public static class Builder {
        /**
         * Every setter writes into this one instance and build returns it, so setters called after
         * build still change the object already returned.
         */
        private final StatusViewBuilder builder = new StatusViewBuilder();

        public Builder setOnErrorRetryClickListener(View.OnClickListener listener) {
            builder.onErrorRetryClickListener = listener;
            return this;
        }

        public Builder setOnEmptyRetryClickListener(View.OnClickListener listener) {
            builder.onEmptyRetryClickListener = listener;
            return this;
        }

        public Builder setNetErrorBgColor(int colorRes) {
            builder.netErrorBgColor = colorRes;
            return this;
        }

        public Builder setEmptyErrorBgColor(int colorRes) {
            builder.emptyErrorBgColor = colorRes;
            return this;
        }

        public StatusViewBuilder build() {
            return builder;
        }
    }
}
