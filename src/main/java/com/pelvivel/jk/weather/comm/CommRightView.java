/*
 * Adds nothing to CommTipsView; callers set its icon, background and text through the inherited
 * setters.
 */
package com.pelvivel.jk.weather.comm;

import android.content.Context;

/**
 * One alert of the old home screen's right column: its level's icon and background, its name.
 */
public class CommRightView extends CommTipsView {
    public CommRightView(Context context) {
        super(context);
    }
}
