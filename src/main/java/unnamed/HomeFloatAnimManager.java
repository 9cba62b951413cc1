/*
 * Controls one container view. showFloatView moves the given ad view into it, replacing any
 * earlier child, and reveals it only while mShowState is true. When animation is enabled, it
 * slides translationX back to zero.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * The floating ad corner of a page (home, 15 days, air quality): showFloatView puts the loaded
 * ad's view into the corner and shows it, sliding in from the right edge when animations are on.
 * While its show state is off, the corner stays hidden.
 */
public class HomeFloatAnimManager {
    public final View mFloatLayout;
    /**
     * Off by default, so the corner appears without sliding until setAnimEnabled(true) is called.
     */
    public boolean mAnimEnabled;
    /**
     * True by default, so the first showFloatView reveals the corner unless setShowState(false)
     * came first.
     */
    public boolean mShowState = true;

    public HomeFloatAnimManager(View floatLayout) {
        mFloatLayout = floatLayout;
    }

    public void setAnimEnabled(boolean enabled) {
        mAnimEnabled = enabled;
    }

    /** Whether the corner may show; off hides it at once. */
    public void setShowState(boolean show) {
        mShowState = show;
        if (!show && mFloatLayout != null) {
            mFloatLayout.setVisibility(View.GONE);
        }
    }

    public void showFloatView(View adView) {
        if (!(mFloatLayout instanceof ViewGroup) || adView == null) {
            return;
        }
        ViewGroup container = (ViewGroup) mFloatLayout;
        // A view can have only one parent, so the ad view is detached from any earlier container
        // before it is added here.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        // While showing is off, the ad is still placed but the container stays hidden.
        // setShowState(true) alone does not reveal it; only the next showFloatView call does.
        if (!mShowState) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        if (mAnimEnabled) {
            // The start offset is 57 dp converted to pixels. At density 3 the view slides from 171
            // px to 0 over 500 ms.
            float from = 57 * container.getResources().getDisplayMetrics().density;
            ObjectAnimator.ofFloat(container, "translationX", from, 0f).setDuration(500).start();
        }
    }
}
