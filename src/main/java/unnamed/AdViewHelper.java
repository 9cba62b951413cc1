/*
 * Both methods accept a null container: show then returns false and hide does nothing; show also
 * returns false for a null AdInfo or an AdInfo without a view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * Puts a loaded ad's view into its container and shows it, or empties and hides the container.
 */
public class AdViewHelper {
    public static boolean show(ViewGroup container, AdInfo adInfo) {
        View adView = adInfo == null ? null : adInfo.getAdView();
        if (container == null || adView == null) {
            return false;
        }
        // A view still attached to another parent is detached first, because ViewGroup.addView
        // throws when the child already has a parent.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // Clearing first leaves exactly one ad in the container, even when the same ad is shown
        // twice.
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        return true;
    }

    public static void hide(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
