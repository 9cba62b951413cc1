package com.pelvivel.jk.weather.utils;

/**
 * dp to px under the name some views use; unnamed.DensityUtils does the work.
 */
public class DensityUtil extends unnamed.DensityUtils {
}
