/*
 * Stand-in for the GDT / Youlianghui ad SDK's VideoOption (com.qq.e.ads.cfg): how a native video
 * ad plays.
 */
package com.qq.e.ads.cfg;

/**
 * Defaults: muted autoplay, WIFI policy; the builder edits this same instance.
 */
public class VideoOption {
    public boolean autoPlayMuted = true;
    public int autoPlayPolicy = AutoPlayPolicy.WIFI;

    public static class AutoPlayPolicy {
        public static final int WIFI = 0;
        public static final int ALWAYS = 1;
    }

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            option.autoPlayPolicy = policy;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
