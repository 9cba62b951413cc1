/*
 * Loads the splash ad through the ad engine, with one fallback position. loadSplashAd starts a
 * request, and its SplashAdListener handles the result. On success the listener places the ad's
 * view in the splash container and reveals the ad layer. On error it retries once with the second
 * position before reporting failure. The listener is an inner class and reads the helper's
 * container, ad layer and destroyed flag, so after destroy() a late answer fails instead of
 * touching released views. Close and skip both end in onAdClose.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * Loads the splash ad through the ad engine: the first position, then the second when the first
 * has none; a filled ad's view goes into the splash container and the ad layer shows.
 */
public class FlashAdHelper {
    private static final String TAG = "FlashAdHelper";
    private ConstraintLayout mSplashContainer;
    private FrameLayout mAdsLayout;
    /**
     * Set by destroy() and read by late listener callbacks, so they neither add views nor start
     * the fallback request.
     */
    private boolean mDestroyed;

    public FlashAdHelper(ConstraintLayout splashContainer, FrameLayout sloganLayout, FrameLayout adsLayout, TextView skipView) {
        mSplashContainer = splashContainer;
        mAdsLayout = adsLayout;
    }

    /**
     * The fallback position travels in the listener rather than on the helper, so each call
     * carries its own chain.
     */
    public void loadSplashAd(Activity activity, String position, String secondPosition, Callback callback) {
        NiuAdEngine.getAdsManger().loadAd(activity, position, new SplashAdListener(activity, secondPosition, callback));
    }

    /**
     * Empties the container and drops both layout references. After this, adSuccess reports "no
     * view" and adError reports failure instead of retrying.
     */
    public void destroy() {
        mDestroyed = true;
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        mSplashContainer = null;
        mAdsLayout = null;
    }

    /** What the splash hears of its ad. */
    public interface Callback {
        void onAdShow(AdInfo adInfo);

        void onAdClose(AdInfo adInfo);

        void onAdFailed(String message);
    }

    private class SplashAdListener implements AdListener {
        private final Activity mActivity;
        private final String mNextPosition;
        private final Callback mCallback;

        SplashAdListener(Activity activity, String nextPosition, Callback callback) {
            mActivity = activity;
            mNextPosition = nextPosition;
            mCallback = callback;
        }

        @Override
        public void adSuccess(AdInfo adInfo) {
            View adView = adInfo.getAdView();
            // A destroyed helper, a released container or an ad without a view all count as
            // failure, so the splash can move on.
            if (mDestroyed || mSplashContainer == null || adView == null) {
                mCallback.onAdFailed("no view");
                return;
            }
            // An Android view can have only one parent, and addView throws IllegalStateException
            // for a child that is still attached elsewhere.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // Clears any earlier content, so only this ad's view fills the container.
            mSplashContainer.removeAllViews();
            mSplashContainer.addView(adView, new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mAdsLayout.setVisibility(View.VISIBLE);
            mCallback.onAdShow(adInfo);
        }

        @Override
        public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
            LogUtils.d(TAG, adInfo.getPosition() + ": " + errorCode + " " + errorMessage);
            // The fallback listener is built with null as its next position, so at most two
            // positions are tried; e.g. A fails, B is loaded, B fails, and onAdFailed reports B's
            // message.
            if (!mDestroyed && !TextUtils.isEmpty(mNextPosition)) {
                NiuAdEngine.getAdsManger().loadAd(mActivity, mNextPosition, new SplashAdListener(mActivity, null, mCallback));
            } else {
                mCallback.onAdFailed(errorMessage);
            }
        }

        @Override
        public void adClose(AdInfo adInfo) {
            mCallback.onAdClose(adInfo);
        }

        /**
         * A skip is handled like a close, so the splash continues the same way.
         */
        @Override
        public void adSkipped(AdInfo adInfo) {
            mCallback.onAdClose(adInfo);
        }

        @Override
        public void adExposed(AdInfo adInfo) {
        }

        @Override
        public void adClicked(AdInfo adInfo) {
        }

        @Override
        public void onADStatusChanged(AdInfo adInfo) {
        }
    }
}
