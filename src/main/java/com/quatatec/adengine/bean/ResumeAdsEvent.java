package com.quatatec.adengine.bean;

/** Posted when the feed's video ads are to resume. */
public class ResumeAdsEvent {
}
