/*
 * A null-tolerant emptiness check plus HashMap factories; createMap(capacity) passes capacity
 * straight to HashMap, so a negative value throws IllegalArgumentException.
 */
package com.quatatec.adengine.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <K, V> Map<K, V> createMap() {
        return new HashMap<>();
    }

    public static <K, V> Map<K, V> createMap(int capacity) {
        return new HashMap<>(capacity);
    }
}
