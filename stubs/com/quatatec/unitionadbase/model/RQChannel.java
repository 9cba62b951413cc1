/*
 * Stand-in for the maker's ad aggregator SDK's RQChannel (com.quatatec.unitionadbase.model): why an
 * ad is requested.
 */
package com.quatatec.unitionadbase.model;

public enum RQChannel {
    REAL_TIME_REQUEST, PRE_LOAD_REQUEST
}
