/*
 * Stand-in for the maker's ad aggregator SDK's AdConfig (com.quatatec.unitionadbase.config): the
 * settings init is given.
 */
package com.quatatec.unitionadbase.config;

import java.util.Map;

/**
 * Fields are private with getters only, so only the nested builder sets them; build returns that
 * builder's own instance, which later setters still change.
 */
public class AdConfig {
    private String channel;
    private String productId;
    private String serverUrl;
    private String businessUrl;
    private Map<String, String> entrustInitMap;

    public String getChannel() {
        return channel;
    }

    public String getProductId() {
        return productId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public Map<String, String> getEntrustInitMap() {
        return entrustInitMap;
    }

    public static class Build {
        private final AdConfig config = new AdConfig();

        public Build setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Build setProductId(String productId) {
            config.productId = productId;
            return this;
        }

        public Build setServerUrl(String serverUrl) {
            config.serverUrl = serverUrl;
            return this;
        }

        public Build setBusinessUrl(String businessUrl) {
            config.businessUrl = businessUrl;
            return this;
        }

        public Build setEntrustInitMap(Map<String, String> map) {
            config.entrustInitMap = map;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }
}
