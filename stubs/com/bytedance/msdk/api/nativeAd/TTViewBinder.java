/*
 * Stand-in for the GroMore (Pangle mediation) SDK's TTViewBinder (com.bytedance.msdk.api.nativeAd):
 * which views of the app's layout show which part of an ad.
 */
package com.bytedance.msdk.api.nativeAd;

public class TTViewBinder {
    public final int layoutId;
    public int titleId;
    public int sourceId;
    public int callToActionId;
    public int mainImageId;
    public int iconImageId;
    public int logoLayoutId;
    public int mediaViewId;

    private TTViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final TTViewBinder binder;

        public Builder(int layoutId) {
            binder = new TTViewBinder(layoutId);
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder sourceId(int id) {
            binder.sourceId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            binder.mainImageId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            binder.logoLayoutId = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            binder.mediaViewId = id;
            return this;
        }

        public TTViewBinder build() {
            return binder;
        }
    }
}
