/*
 * Stand-in for the GDT / Youlianghui content SDK's ContentAdData (com.qq.e.ads.contentad): one
 * loaded content item. The stand-in never loads one.
 */
package com.qq.e.ads.contentad;

public interface ContentAdData {
    ContentAdType getType();
}
