package com.quatatec.adengine.bean;

/** Posted when the feed's video ads are to be released. */
public class DestroyAdsEvent {
}
