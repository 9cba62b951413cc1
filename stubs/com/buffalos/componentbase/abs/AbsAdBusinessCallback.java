/*
 * Stand-in for AbsAdBusinessCallback of the ad SDK's component base (com.buffalos.componentbase.abs),
 * the third name of the Midas aggregator's callback. Its one subclass adds nothing and calls
 * nothing, so it has no member.
 */
package com.buffalos.componentbase.abs;

public abstract class AbsAdBusinessCallback {
}
