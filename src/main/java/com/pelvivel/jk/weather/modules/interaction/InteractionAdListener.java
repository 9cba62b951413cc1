/*
 * A callback pair that an interaction-ad holder uses to tell its host about a click or a close.
 */
package com.pelvivel.jk.weather.modules.interaction;

/**
 * What an interaction-ad holder tells the dialog showing it: the ad was clicked (its page opens),
 * or the user closed it.
 */
public interface InteractionAdListener {
    void onAdClicked();

    void onAdClose();
}
