/*
 * Stand-in for the maker's ad aggregator SDK's ToastUtils (com.quatatec.unitionadbase.widget.toast):
 * keeps the look its toasts are given.
 */
package com.quatatec.unitionadbase.widget.toast;

public class ToastUtils {
    private static ToastConfig sConfig;

    public static void init(ToastConfig config) {
        sConfig = config;
    }

    public static class ToastConfig {
        public int layoutId;
        public int textViewId;
        public int gravity;
        public int xOffset;
        public int yOffset;

        public static ToastConfig create() {
            return new ToastConfig();
        }

        public ToastConfig setsCustomView(int layoutId, int textViewId) {
            this.layoutId = layoutId;
            this.textViewId = textViewId;
            return this;
        }

        public ToastConfig setsGravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }
    }
}
