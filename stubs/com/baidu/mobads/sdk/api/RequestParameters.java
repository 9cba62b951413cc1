/*
 * Stand-in for the Baidu Mobads SDK's RequestParameters (com.baidu.mobads.sdk.api): the options of
 * a native ad request.
 */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * build returns the builder's own instance, so later builder calls still change it.
 */
public class RequestParameters {
    public int downloadAppConfirmPolicy;
    public final Map<String, String> extras = new HashMap<>();

    public static class Builder {
        private final RequestParameters parameters = new RequestParameters();

        public Builder downloadAppConfirmPolicy(int policy) {
            parameters.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder addExtra(String key, String value) {
            parameters.extras.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return parameters;
        }
    }
}
