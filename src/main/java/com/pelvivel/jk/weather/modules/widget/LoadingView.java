/*
 * Overlays a loading view with a message on an Activity's content root, using static fields so at
 * most one cached overlay exists at a time. addView inflates the view once and reuses it, detaches
 * it from the last parent if it is still there, attaches it to the current Activity's
 * android.R.id.content and hides the soft keyboard. removeView detaches it and clears both
 * statics, so the next addView inflates a fresh view. All of this touches views, so calls belong
 * on the UI thread.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * 加载中。
 */

public class LoadingView {

    /**
     * Cached overlay and the parent it was last added to; both live across Activities until
     * removeView clears them.
     */
    public static View frameLayout;
    public static ViewGroup viewGroup;
    /**
     * Tag set on the overlay so hasLoadingView can find it among the root's children.
     */
    public static String tagFrameLayout = "tag_frame_layout";


    /**
     * 添加loadingview。
     */
    public static void addView(Activity activity,String loadingMsg) {
        if(activity == null){
            return;
        }
        try {
            if (frameLayout == null) {
                frameLayout = activity.getLayoutInflater().inflate(R.layout.loading_view,null);
            }
            ((TextView)frameLayout.findViewById(R.id.id_tv_loadingmsg)).setText(loadingMsg);
            // A View can have only one parent, so the overlay is removed from its last root first;
            // adding it again without this throws IllegalStateException.
            if (hasLoadingView()) {
                viewGroup.removeView(frameLayout);
            }
            frameLayout.setTag(tagFrameLayout);
            viewGroup = getRootView(activity);
            viewGroup.addView(frameLayout);
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            // The keyboard is hidden only when some view holds focus, because its window token is
            // needed for the call.
            if (activity != null && activity.getCurrentFocus() != null) {
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the overlay is detached and the cache reset, so a half-added view is
            // not left behind.
            removeView();
        }
    }


    /* 获取activity的最顶层view，以此view为rootview，将framlayout添加到此view中 */
    public static ViewGroup getRootView(Activity context) {
        if (context == null) {
            return null;
        }
        return (ViewGroup) context.findViewById(android.R.id.content);
    }


    /**
     * 此添加框是否已经添加过一次。
     */
    public static boolean hasLoadingView() {
        try {
            if(viewGroup != null) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    // Matches on the tag string with equals, so any child tagged the same way
                    // counts, not only the cached view.
                    if (viewGroup.getChildAt(i).getTag() != null
                            && viewGroup.getChildAt(i).getTag().equals(tagFrameLayout)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 移除添加框
     */
    public static void removeView() {
        // Resets only when both are set; if viewGroup is null the inflated view stays cached and
        // is reused by the next addView.
        if (frameLayout != null) {
            if (viewGroup != null) {
                viewGroup.removeView(frameLayout);
                frameLayout = null;
                viewGroup = null;
            }
        }
    }
}
