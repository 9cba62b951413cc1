/*
 * Stand-in for the maker's ad aggregator SDK's SerialStrategy (com.quatatec.unitionadbase.model):
 * one unit of a strategy, with the network slots requested in parallel.
 */
package com.quatatec.unitionadbase.model;

import java.util.List;

public class SerialStrategy {
    public List<ParallelStrategy> adList;
}
