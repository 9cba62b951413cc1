/*
 * Delegates to ListUtils.isListNullOrEmpty, so it returns true for null or empty lists.
 */
package com.quatatec.adengine.utils;

import java.util.List;

public class G {

    public static boolean isListNullOrEmpty(List<?> list) {
        return ListUtils.isListNullOrEmpty(list);
    }
}
