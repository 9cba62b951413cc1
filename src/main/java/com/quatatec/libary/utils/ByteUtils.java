package com.quatatec.libary.utils;

/**
 * The library's name for the app's byte-size formatter (getPrintSize); one implementation serves
 * both.
 */
public class ByteUtils extends com.pelvivel.jk.weather.utils.ByteUtils {
}
