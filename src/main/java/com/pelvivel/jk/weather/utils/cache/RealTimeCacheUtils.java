package com.pelvivel.jk.weather.utils.cache;

/**
 * The cached realtime weather under the cache package's name; unnamed.RealTimeCacheUtils keeps it.
 */
public class RealTimeCacheUtils extends unnamed.RealTimeCacheUtils {
}
