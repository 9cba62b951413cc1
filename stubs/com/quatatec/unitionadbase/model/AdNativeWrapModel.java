/*
 * Stand-in for the maker's ad aggregator SDK's AdNativeWrapModel (com.quatatec.unitionadbase.model):
 * the default template style of a strategy layer; no caller reads a member.
 */
package com.quatatec.unitionadbase.model;

public class AdNativeWrapModel {
}
