package com.quatatec.adengine.utils.glide;

/**
 * Which corners of a picture are rounded (ImageUtil.getCornerTransform).
 */
public enum ImageFilletDirection {
    /** None: the middle one of three pictures. */
    NONE
}
