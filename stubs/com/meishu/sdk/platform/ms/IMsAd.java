/*
 * Stand-in for the Meishu ad SDK's IMsAd (com.meishu.sdk.platform.ms): one of its ads, here only
 * the one whose app download the receiver follows. The stand-in never loads one.
 */
package com.meishu.sdk.platform.ms;

public interface IMsAd {
}
