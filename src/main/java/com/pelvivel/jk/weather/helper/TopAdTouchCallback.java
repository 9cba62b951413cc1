/*
 * Links the top ad frame's upward swipe to FloatTopAdHelper.hideAd, so a swipe puts the ad away.
 */
package com.pelvivel.jk.weather.helper;

import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;

/**
 * A swipe up over the top ad puts it away.
 */
public class TopAdTouchCallback implements PushAdFrameLayout.CallbackTouch {
    private final FloatTopAdHelper mHelper;

    public TopAdTouchCallback(FloatTopAdHelper helper) {
        mHelper = helper;
    }

    @Override
    public void onSlideUp() {
        mHelper.hideAd();
    }
}
