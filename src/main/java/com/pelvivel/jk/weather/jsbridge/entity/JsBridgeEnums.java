/*
 * Maps action names to enum constants, with a fallback for unknown names.
 */
package com.pelvivel.jk.weather.jsbridge.entity;

/**
 * The actions of jsToNative.doAction, named in the call by their names; any other name is
 * UNKNOWN.
 */
public enum JsBridgeEnums {
    NETWORK_TYPE, WEB_PAGE_GO_BACK, WEB_PAGE_FINISH, HEADERS, UNKNOWN;

    /**
     * Uses an exact, case-sensitive name match. Null or an unknown name returns UNKNOWN instead of
     * throwing as valueOf would.
     */
    public static JsBridgeEnums val(String action) {
        for (JsBridgeEnums value : values()) {
            if (value.name().equals(action)) {
                return value;
            }
        }
        return UNKNOWN;
    }
}
