/*
 * Stand-in for the maker's ad aggregator SDK's ParallelStrategy (com.quatatec.unitionadbase.model):
 * one ad network's slot in a strategy.
 */
package com.quatatec.unitionadbase.model;

public class ParallelStrategy {
    public String adUnion;
    public String adId;
    public String adsAppId;
}
