/*
 * Stand-in for the GroMore (Pangle mediation) SDK's TTSettingConfigCallback (com.bytedance.msdk.api):
 * waits for the SDK's settings; the app only hands one back to unregister it.
 */
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
}
