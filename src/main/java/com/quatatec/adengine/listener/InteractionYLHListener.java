/*
 * Ads arrive as List<Object>, so callers must cast each one to the GDT type they requested.
 */
package com.quatatec.adengine.listener;

import java.util.List;

/**
 * The result of a GDT interstitial request, and its click.
 */
public interface InteractionYLHListener {

    void onSuccess(List<Object> ads);

    void onError(int code, String message);

    void onAdClick();
}
