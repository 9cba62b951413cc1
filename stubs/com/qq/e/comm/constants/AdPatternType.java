/*
 * Stand-in for the GDT / Youlianghui ad SDK's AdPatternType (com.qq.e.comm.constants): the form
 * of a native ad (the app also compares with 2 for video).
 */
package com.qq.e.comm.constants;

public class AdPatternType {
    public static final int NATIVE_VIDEO = 2;
}
