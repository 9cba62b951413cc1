/*
 * Stand-in for the Pangle (CSJ) ad SDK's TTImage (com.bytedance.sdk.openadsdk).
 */
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();

    boolean isValid();
}
