/*
 * Places the insert ad's view in the home fragment's bottom layout and runs the fragment's show
 * animation; a close runs its hide animation rather than emptying the layout here. Errors and the
 * other events keep AdListenerHelper's behaviour.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The home page's bottom insert ad ("zhuge_home_bottom_insert"): a loaded ad slides up in the
 * bottom area; closed, it slides away.
 */
public class BottomInsertAdCallback extends AdListenerHelper {
    private final HomeMainFragment mHome;

    public BottomInsertAdCallback(HomeMainFragment home) {
        mHome = home;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        View adView = adInfo == null ? null : adInfo.getAdView();
        // Nothing happens if the ad has no view or the fragment's bottom layout is gone.
        if (adView == null || mHome.mBottomLlyt == null) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        mHome.mBottomLlyt.removeAllViews();
        mHome.mBottomLlyt.addView(adView);
        mHome.mBottomLlyt.setVisibility(View.VISIBLE);
        // The animation starts only after the view is in place and visible.
        mHome.setAnim();
    }

    @Override
    public void adClose(AdInfo adInfo) {
        if (mHome.mBottomLlyt != null) {
            mHome.dissAnim();
        }
    }
}
