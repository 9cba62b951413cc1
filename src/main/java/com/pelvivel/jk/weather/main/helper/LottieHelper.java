/*
 * Every method checks the view for null first, so a helper built with a null LottieAnimationView
 * does nothing on any call. All the start and play variants end in the four-argument play, which
 * places the view, loads the asset, sets the repeat count and starts. The stop, pause and reset
 * names all end in the view's cancelAnimation or pauseAnimation. mResId is shared by setResId and
 * the failure listener set up in the constructor, so the latest still image is the one shown when
 * an asset cannot be loaded.
 */
package com.pelvivel.jk.weather.main.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.agile.frame.utils.LogUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * Plays the app's Lottie animations (json files in the assets) in one LottieAnimationView, and
 * for the voice button also shows or hides the still background beside it. An animation whose
 * file can't be read leaves the view on its still image (setResId).
 */
public class LottieHelper {
    public LottieAnimationView mLottieView;
    public ImageView mBackgroundView;
    /**
     * Zero means no still image; the failure listener then leaves the view as it is.
     */
    public int mResId;

    public LottieHelper(LottieAnimationView lottieView) {
        this(lottieView, null);
    }

    public LottieHelper(LottieAnimationView lottieView, ImageView backgroundView) {
        mLottieView = lottieView;
        mBackgroundView = backgroundView;
        if (mLottieView != null) {
            // Registered once per helper, so it covers every later play; it reads mResId when a
            // load fails, not when it is registered.
            mLottieView.setFailureListener(error -> {
                LogUtils.w("LottieHelper", "animation not loaded: " + error);
                if (mResId != 0) {
                    mLottieView.setImageResource(mResId);
                }
            });
        }
    }

    /**
     * Plays the asset in a loop. Margins, when given (left, top, right, bottom in pixels), place
     * the view first.
     */
    public void start(Context context, int[] margins, String assetName) {
        // Always looping: start and its aliases startAnimation, play(context, margins, name) and
        // play(name) all reach the four-argument play with loop set to true.
        play(context, margins, assetName, true);
    }

    public void startAnimation(Context context, int[] margins, String assetName) {
        start(context, margins, assetName);
    }

    public void play(Context context, int[] margins, String assetName) {
        start(context, margins, assetName);
    }

    public void play(String assetName) {
        start(null, null, assetName);
    }

    public void play(Context context, int[] margins, String assetName, boolean loop) {
        // A null view or a null or empty name returns before anything changes, so an animation
        // that is already running keeps playing.
        if (mLottieView == null || TextUtils.isEmpty(assetName)) {
            return;
        }
        // Margins apply only when at least four values are given and the view's layout params
        // support margins; for example {0, 24, 0, 0} gives a 24-pixel top margin. Shorter arrays
        // are ignored without error, and the context argument is never read.
        if (margins != null && margins.length >= 4 && mLottieView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mLottieView.getLayoutParams();
            lp.setMargins(margins[0], margins[1], margins[2], margins[3]);
            mLottieView.setLayoutParams(lp);
        }
        mLottieView.setAnimation(assetName);
        // A repeat count of 0 plays the animation once; INFINITE keeps it looping until it is
        // paused or cancelled.
        mLottieView.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        mLottieView.playAnimation();
    }

    /** The still image shown while no animation plays. */
    public void setResId(int resId) {
        mResId = resId;
        // While an animation runs, the image is only remembered and does not replace the running
        // frames.
        if (mLottieView != null && !mLottieView.isAnimating()) {
            mLottieView.setImageResource(resId);
        }
    }

    public boolean isAnimating() {
        return mLottieView != null && mLottieView.isAnimating();
    }

    public void pauseAnimation() {
        if (mLottieView != null) mLottieView.pauseAnimation();
    }

    public void pause() {
        pauseAnimation();
    }

    public void cancelAnimation() {
        if (mLottieView != null) mLottieView.cancelAnimation();
    }

    public void stopAnimation() {
        cancelAnimation();
    }

    public void stop() {
        cancelAnimation();
    }

    /** Stopped at its first frame. */
    public void reset() {
        if (mLottieView != null) {
            mLottieView.cancelAnimation();
            // Progress is set after cancelling, so the view rests on frame zero rather than on the
            // frame where it stopped.
            mLottieView.setProgress(0f);
        }
    }

    /** Stopped, and the view shows nothing. */
    public void clear() {
        if (mLottieView != null) {
            mLottieView.cancelAnimation();
            mLottieView.setImageDrawable(null);
        }
    }

    /** Stopped, and the animation's listeners let go. */
    public void release() {
        if (mLottieView != null) {
            mLottieView.cancelAnimation();
            mLottieView.removeAllAnimatorListeners();
            mLottieView.removeAllUpdateListeners();
        }
    }

    public void setBackgroundVisibility(int visibility) {
        // Takes a View visibility constant; this does nothing for a helper built with the
        // one-argument constructor, which has no background view.
        if (mBackgroundView != null) mBackgroundView.setVisibility(visibility);
    }

    public void setVoiceVisibility(int visibility) {
        // Changes the Lottie view itself; the background view keeps its own visibility.
        if (mLottieView != null) mLottieView.setVisibility(visibility);
    }

    /** The spoken text, read out as the voice button's description. */
    public void setVoiceText(String text) {
        if (mLottieView != null) mLottieView.setContentDescription(text);
    }
}
