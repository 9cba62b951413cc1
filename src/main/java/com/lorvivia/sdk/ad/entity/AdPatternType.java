/*
 * Int codes kept in SelfRenderBean's adPatternType, one per layout: big picture, small picture,
 * three pictures or video.
 */
package com.lorvivia.sdk.ad.entity;

/**
 * The layout of a self-render ad.
 */
public class AdPatternType {
    public static final int BIG_IMG_TYPE = 1;
    public static final int SMALL_IMG_TYPE = 2;
    public static final int THREE_IMG_TYPE = 3;
    public static final int VIDEO_TYPE = 4;
}
