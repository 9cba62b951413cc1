/*
 * Holds one process-wide flag that stays false until something sets it; this class never reads it.
 */
package com.quatatec.keeplive.keeplive.config;

/**
 * The keep-alive library's settings: isUserNewKeepAlive marks the newer keep-alive mode, in which
 * the app shows its notification itself instead of through the keep-alive work.
 */
public class KeepAliveConfig {
    public static boolean isUserNewKeepAlive = false;
}
