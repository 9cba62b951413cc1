/*
 * Its constructor is private and nothing here creates one, so the argument can only be passed as
 * null.
 */
package com.pelvivel.jk.weather.modules.settings.di.support;

/**
 * The unused marker argument of DaggerPushSwitchComponent's second constructor and its builder's.
 */
public final class ComponentConstructorMarker {
    private ComponentConstructorMarker() {
    }
}
