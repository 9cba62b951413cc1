/*
 * Reports, as the page scrolls, whether this marker view has just become fully visible on screen.
 * The constructor registers a scroll listener that runs the static isVisibleOnScreen check and
 * passes the result to the callback set by setExposureViewVisibleListener. It records the result
 * in alreadyVisible, so each entry into full view is reported as true only once.
 */
package com.quatatec.adengine.ad.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

/**
 * 在信息流广告位的容器以上增加一个view
 * 用于在滚动时判断并回调该view是否在屏幕上完全可见
 */
public class ExposureSubstitutionView extends View {
    public ExposureViewVisibleCallBack visibleCallBack;
    /**
     * True while the view was fully visible at the last scroll event; it suppresses repeat true
     * reports until the view leaves full view.
     */
    public boolean alreadyVisible;
    public Context mContext;


    public ExposureSubstitutionView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnScrollChangedListener(() -> {
            // The context must be an Activity, since it is cast for the window check. Visibility
            // results of false, true, true, false, true across scroll events give the callbacks
            // false, true, false, false, true.
            boolean visible = isVisibleOnScreen((Activity) mContext, this);
            if (visibleCallBack != null) {
                visibleCallBack.isVisible(visible && !alreadyVisible);
            }
            if (visible) {
                alreadyVisible = true;
            } else {
                alreadyVisible = false;
            }

        });
    }

    public static boolean isVisibleOnScreen(Activity mActivity, View view) {
        if (mActivity == null || view == null) {
            return false;
        }
        boolean result = false;
        Rect activityRect = new Rect();
        mActivity.getWindow().getDecorView().getGlobalVisibleRect(activityRect);
        int[] vLoc = new int[2];
        view.getLocationOnScreen(vLoc);
        //自己判断view是否完全可见
        boolean widthVisible = activityRect.left <= vLoc[0] && activityRect.right >= vLoc[0] + view.getWidth();
        boolean heightVisible = activityRect.top <= vLoc[1] && activityRect.bottom >= vLoc[1] + view.getHeight();
        if (view.isShown() && widthVisible && heightVisible) {
            result = true;
        }

        return result;
    }

    /**
     * 暴露view是否可见的方法
     */
    public void setExposureViewVisibleListener(ExposureViewVisibleCallBack exposureViewVisibleCallBack) {
        this.visibleCallBack = exposureViewVisibleCallBack;
    }

    public interface ExposureViewVisibleCallBack {
        void isVisible(boolean isVisible);

    }

}
