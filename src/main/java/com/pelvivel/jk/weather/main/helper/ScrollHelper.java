/*
 * Decides whether a tab strip should stick at the top edge of a nested scroll view, and reports
 * sticking and vertical sliding to a callback. init attaches touch and scroll-change listener
 * objects to the scroll view, and each of them is built with this helper. scrollAnima runs an int
 * ValueAnimator whose update and end listeners also receive this helper. postStick compares the
 * tab strip's on-screen Y with the scroll view's and then toggles the scroll view's setNeedScroll.
 * setScrollCallBack must be called before postStick, or postStick returns without doing anything.
 */
package com.pelvivel.jk.weather.main.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.pelvivel.jk.weather.main.listener.ScrollCallBack;
import com.pelvivel.jk.weather.utils.DeviceUtil;
import com.pelvivel.multiscroll.JudgeNestedScrollView;
import com.quatatec.libary.smarttablayout.SmartTabLayout;

import e.k.a.a.k.d.ScrollAnimaListener;
import e.k.a.a.k.d.ScrollAnimaUpdateListener;
import e.k.a.a.k.d.ScrollChangeListener;
import e.k.a.a.k.d.ScrollHandler;
import e.k.a.a.k.d.ScrollTouchListener;

public class ScrollHelper {
    public static final int SCROLL_TIME = 20;
    public static final int SCROLL_WHAT = 111;
    public int lastY = 0;
    public boolean isMove = false;
    public boolean isScrollAnimaRun = false;
    public long curUptime;
    /**
     * Created together with the helper and given a reference to it.
     */
    public Handler scrollHandler = new ScrollHandler(this);
    public Context mContext = null;
    public SmartTabLayout mMagicIndicator = null;
    public JudgeNestedScrollView mNestedScrollView = null;
    public ScrollCallBack mScrollCallBack = null;
    public int count = 0;
    public long defalutDelayTime = 1000;
    /**
     * Starts at the value of defalutDelayTime, 1000.
     */
    public long delayTime = defalutDelayTime;

    /**
     * Read only by postStick in this class: when true, the strip also stays stuck while it is
     * anywhere in the top quarter of the screen.
     */
    public boolean isStick = false;
    public OnScrollChangeListener mOnScrollChangeListener;
    public View.OnTouchListener onTouchListener;

    public interface OnScrollChangeListener {
        void onScrollChange();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener mOnScrollChangeListener) {
        this.mOnScrollChangeListener = mOnScrollChangeListener;
    }

    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * Only stores the views; no listener is attached until init runs.
     */
    public ScrollHelper(Context context, JudgeNestedScrollView scrollView, SmartTabLayout smartTabLayout) {
        this.mContext = context;
        this.mNestedScrollView = scrollView;
        this.mMagicIndicator = smartTabLayout;
    }

    private void initListener() {
        mNestedScrollView.setOnTouchListener(new ScrollTouchListener(this));
        mNestedScrollView.setOnScrollChangeListener(new ScrollChangeListener(this));
    }

    /**
     * Returns at once while isScrollAnimaRun is true, so a call made during a running animation
     * starts no second animator.
     */
    public final void scrollAnima(int fromY, int toY, int duration) {
        if (isScrollAnimaRun) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(fromY, toY);
        animator.addUpdateListener(new ScrollAnimaUpdateListener(this));
        animator.addListener(new ScrollAnimaListener(this));
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Must be called after construction for touch and scroll events to reach the helper.
     */
    public void init() {
        initListener();
    }

    public void postStick() {
        // Also returns when the callback's page is not visible, leaving the stick state unchanged.
        if (mScrollCallBack == null) {
            return;
        }
        if (!mScrollCallBack.isViewPageVisible()) {
            return;
        }
        // verticalSlide(true) is reported only at the top, but the stuck branch below then reports
        // false again.
        if (mNestedScrollView.isAtTop()) {
            mScrollCallBack.verticalSlide(true);
        } else {
            mScrollCallBack.verticalSlide(false);
        }
        final int[] indicatorLocation = new int[2];
        mMagicIndicator.getLocationOnScreen(indicatorLocation);
        int mMagicIndicatorY = indicatorLocation[1];

        int[] scrollViewlocation = new int[2];
        mNestedScrollView.getLocationOnScreen(scrollViewlocation);
        // Equality counts as reached: with both views at screen Y 300 the strip sticks, and the
        // scroll view stops taking the scroll.
        if (mMagicIndicatorY <= scrollViewlocation[1]) {
            mNestedScrollView.setNeedScroll(false);
            mScrollCallBack.verticalSlide(false);
            mScrollCallBack.stick(true);
        } else {
            // The cast truncates: on a 2000 px screen the threshold is 500 and on a 1999 px screen
            // it is 499. With isStick set, a strip at Y 480 stays stuck, while one at Y 520
            // unsticks and scrolling is handed back.
            if (isStick && mMagicIndicatorY <= (int) (DeviceUtil.getScreenHeightPx(mContext) * 0.25)) {
                mNestedScrollView.setNeedScroll(false);
                mScrollCallBack.stick(true);
            } else {
                mNestedScrollView.setNeedScroll(true);
                mScrollCallBack.stick(false);
            }
        }
    }

    public void setScrollCallBack(ScrollCallBack scrollCallBack) {
        this.mScrollCallBack = scrollCallBack;
    }
}
