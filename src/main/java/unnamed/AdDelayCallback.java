/*
 * A timer callback that acts only when the timer finishes. It records the ad on the home fragment,
 * moves the ad view into the fragment's operation layout, and posts a delayed task on that layout
 * that clears and hides it. Ticks are ignored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * The home title's operation ad, once its delay is over: it shows in the title's operation area
 * for autoOffTime milliseconds, then goes.
 */
public class AdDelayCallback implements TimeHelper.Callback {
    private final HomeMainFragment mHome;
    private final AdInfo mInfo;
    private final int mAutoOffTime;

    public AdDelayCallback(HomeMainFragment home, AdInfo info, int autoOffTime) {
        mHome = home;
        mInfo = info;
        mAutoOffTime = autoOffTime;
    }

    @Override
    public void onTimeFinish() {
        ViewGroup layout = mHome.adOperationLayout;
        View adView = mInfo == null ? null : mInfo.getAdView();
        // With no layout or no ad view, nothing is shown and the fragment's ad info stays
        // unchanged.
        if (layout == null || adView == null) {
            return;
        }
        mHome.adInfo = mInfo;
        // The ad view is detached from any earlier parent so that addView below does not throw.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        layout.removeAllViews();
        layout.addView(adView);
        layout.setVisibility(View.VISIBLE);
        // The hide is posted on the layout's handler and runs mAutoOffTime milliseconds later; for
        // example, 5000 hides the ad five seconds after it appears. It clears whatever the layout
        // holds at that moment.
        layout.postDelayed(() -> {
            layout.removeAllViews();
            layout.setVisibility(View.GONE);
        }, mAutoOffTime);
    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
    }
}
