/*
 * Stand-in for the Midas ad aggregator SDK's AdConfig (com.maverickce.assemadbase.config): the
 * settings init is given.
 */
package com.maverickce.assemadbase.config;

import java.util.Map;

/**
 * Public settings fields, also set by a chaining builder whose build returns its own instance, so
 * later setter calls still change it.
 */
public class AdConfig {
    public String appId;
    public String productId;
    public String channel;
    public Map<String, String> entrustInitMap;
    public boolean isFormal;
    public int splashBottomHeightDp;
    public boolean compliance;

    public static class Build {
        private final AdConfig config = new AdConfig();

        public Build setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Build setProductId(String productId) {
            config.productId = productId;
            return this;
        }

        public Build setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Build setEntrustInitMap(Map<String, String> map) {
            config.entrustInitMap = map;
            return this;
        }

        public Build setIsFormal(boolean isFormal) {
            config.isFormal = isFormal;
            return this;
        }

        public Build setSplashBottomHeightDp(int dp) {
            config.splashBottomHeightDp = dp;
            return this;
        }

        public Build setCompliance(boolean compliance) {
            config.compliance = compliance;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }
}
