/*
 * A subclass of CollectionUtils2 that gives its isEmpty check the name isListNullOrEmpty.
 */
package com.pelvivel.jk.weather.utils;

import java.util.Collection;

import unnamed.CollectionUtils2;

/**
 * Another name of CollectionUtils2, with the older home page's list check.
 */
public class CollectionCheckUtils extends CollectionUtils2 {
    public static boolean isListNullOrEmpty(Collection<?> list) {
        return isEmpty(list);
    }
}
