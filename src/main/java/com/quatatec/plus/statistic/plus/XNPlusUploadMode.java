/*
 * Holds one constant, the default that XNPlusConfigApi starts with.
 */
package com.quatatec.plus.statistic.plus;

/**
 * Where the statistics SDK reports to; the app uses the release mode only.
 */
public enum XNPlusUploadMode {
    MODE_RELEASE
}
