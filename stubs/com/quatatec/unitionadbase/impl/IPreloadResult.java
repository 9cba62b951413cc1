/*
 * Stand-in for the maker's ad aggregator SDK's IPreloadResult (com.quatatec.unitionadbase.impl):
 * told whether a preload got an ad.
 */
package com.quatatec.unitionadbase.impl;

public interface IPreloadResult {
    void onResult(boolean success);
}
