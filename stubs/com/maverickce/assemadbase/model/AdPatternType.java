/*
 * Stand-in for the Midas ad aggregator SDK's AdPatternType (com.maverickce.assemadbase.model): the
 * form of a loaded ad.
 */
package com.maverickce.assemadbase.model;

public enum AdPatternType {
    BIG_IMG_TYPE, SMALL_IMG_TYPE, THREE_IMG_TYPE, VIDEO_TYPE
}
