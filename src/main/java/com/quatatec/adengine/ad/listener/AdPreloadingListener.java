package com.quatatec.adengine.ad.listener;

/**
 * What a reward-ad preload reports back; AdManager names it. Empty until the ad engine lands.
 */
public interface AdPreloadingListener {
}
