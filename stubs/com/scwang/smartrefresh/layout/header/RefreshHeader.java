/*
 * Stand-in for the refresh header the app builds with `new RefreshHeader(activity)` (a header
 * view of SmartRefreshLayout 1.x): a one-line text that tells the pull's state. SmartRefreshLayout
 * shows it above its content while the content is pulled down or refreshing.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class RefreshHeader extends TextView {
    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_FINISHED = 3;
    public static final int STATE_FAILED = 4;
    private static final String[] TEXTS = {"下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成", "刷新失败"};

    public RefreshHeader(Context context) {
        this(context, null);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        onStateChanged(STATE_PULL);
    }

    /** The header's text for one of the states above. */
    public void onStateChanged(int state) {
        setText(TEXTS[state]);
    }
}
