/*
 * Stand-in for the Baidu Mobads SDK's CPUAdRequest (com.baidu.mobads.sdk.api): the options of a
 * content (CPU) request.
 */
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {
    public int downloadAppConfirmPolicy;
    public String customUserId;

    public static class Builder {
        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            request.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String id) {
            request.customUserId = id;
            return this;
        }

        public CPUAdRequest build() {
            return request;
        }
    }
}
