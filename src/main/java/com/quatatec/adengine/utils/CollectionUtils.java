package com.quatatec.adengine.utils;

import java.util.Collection;

/**
 * The ad engine's emptiness check.
 */
public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
