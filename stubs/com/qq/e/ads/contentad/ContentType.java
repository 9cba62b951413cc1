/*
 * Stand-in for the GDT / Youlianghui content SDK's ContentType (com.qq.e.ads.contentad).
 */
package com.qq.e.ads.contentad;

public enum ContentType {
    ARTICLE, VIDEO
}
