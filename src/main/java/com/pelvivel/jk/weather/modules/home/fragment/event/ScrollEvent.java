/*
 * Bundles two float alpha values and an int blurredLevel, all set together in the constructor.
 * Only getters are provided, yet the fields are public and can still be written directly.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

/**
 * 滚动距离发生变化的event
 */
public class ScrollEvent {

    /**
     * No range is enforced on either alpha, so values are passed through exactly as given.
     */
    public float bgAlpha;
    public float animAlpha;
    public int blurredLevel;

    public ScrollEvent(float bgAlpha, float animAlpha, int blurredLevel) {
        this.bgAlpha = bgAlpha;
        this.animAlpha = animAlpha;
        this.blurredLevel = blurredLevel;
    }

    public float getAnimAlpha() {
        return animAlpha;
    }

    public float getBgAlpha() {
        return bgAlpha;
    }

    public int getBlurredLevel() {
        return blurredLevel;
    }

}
