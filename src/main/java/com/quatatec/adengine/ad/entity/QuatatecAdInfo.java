package com.quatatec.adengine.ad.entity;

/**
 * An ad the engine loaded, as the SDK-style listeners (SdkLoadAdListener) receive it; AdInfo is one.
 */
public interface QuatatecAdInfo {
}
