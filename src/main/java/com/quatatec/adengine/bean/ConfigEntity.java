package com.quatatec.adengine.bean;

/**
 * The engine's name of the app's config entity (a switch with its attributes).
 */
public class ConfigEntity extends com.pelvivel.jk.weather.config.bean.ConfigEntity {
}
