/*
 * Stand-in for the maker's ad aggregator SDK's AdType (com.quatatec.unitionadbase.model): the kind
 * of an ad, named by its adType.
 */
package com.quatatec.unitionadbase.model;

public enum AdType {
    SPLASH, REWARD_VIDEO;

    public final String adType = name();
}
