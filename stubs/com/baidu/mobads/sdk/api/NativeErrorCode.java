/*
 * Stand-in for the Baidu Mobads SDK's NativeErrorCode (com.baidu.mobads.sdk.api): why a native
 * request failed.
 */
package com.baidu.mobads.sdk.api;

public enum NativeErrorCode {
    LOAD_AD_FAILED
}
