/*
 * Stand-in for the GDT / Youlianghui content SDK's ContentAdType (com.qq.e.ads.contentad).
 */
package com.qq.e.ads.contentad;

public enum ContentAdType {
    AD, INFORMATION
}
