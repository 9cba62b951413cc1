/*
 * Stand-in for the maker's ad aggregator SDK's IUnitaryListener (com.quatatec.unitionadbase.impl):
 * the app's listener that the SDK keeps; no caller implements a callback.
 */
package com.quatatec.unitionadbase.impl;

public interface IUnitaryListener {
}
