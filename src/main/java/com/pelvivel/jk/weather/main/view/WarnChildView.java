/*
 * Adds nothing of its own; everything it shows and does comes from CommTipsView, to which it
 * passes the context.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;

import com.pelvivel.jk.weather.comm.CommTipsView;

/**
 * One alert of the home page's alert row: its level's icon, background and colour, its name.
 */
public class WarnChildView extends CommTipsView {
    public WarnChildView(Context context) {
        super(context);
    }
}
