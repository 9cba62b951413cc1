/*
 * Stand-in for SmartRefreshLayout 1.x's DarkClassicsHeader, declared in layouts as the refresh
 * layout's header: the state text of RefreshHeader, light on dark.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class DarkClassicsHeader extends RefreshHeader {
    public DarkClassicsHeader(Context context) {
        this(context, null);
    }

    public DarkClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}
