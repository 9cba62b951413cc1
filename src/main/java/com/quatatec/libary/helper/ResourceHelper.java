/*
 * Returns a dimension in pixels from NiuAdEngine's context, which must already be available.
 */
package com.quatatec.libary.helper;

import com.quatatec.adengine.NiuAdEngine;

/**
 * Resource values of the app's context.
 */
public class ResourceHelper {

    public static float getDimenById(int id) {
        return NiuAdEngine.getContext().getResources().getDimension(id);
    }
}
