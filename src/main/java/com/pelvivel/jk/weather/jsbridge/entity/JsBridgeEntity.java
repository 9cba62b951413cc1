/*
 * Holds only the action name; its meaning is resolved by JsBridgeEnums.val.
 */
package com.pelvivel.jk.weather.jsbridge.entity;

/**
 * The argument of the page's jsToNative.doAction call: the action asked for (a JsBridgeEnums name).
 */
public class JsBridgeEntity {
    public String action;
}
