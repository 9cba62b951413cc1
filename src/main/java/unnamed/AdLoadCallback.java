package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvivel.jk.weather.ad.test.activity.ADDetailTestActivity;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The ad detail test screen's load: a filled ad shows in its frame, and the outcome is written
 * above the position's configuration.
 */
public class AdLoadCallback implements AdListener {
    public final ADDetailTestActivity activity;
    public final FrameLayout layout;

    public AdLoadCallback(ADDetailTestActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        activity.adInfo = adInfo;
        View adView = adInfo == null ? null : adInfo.getAdView();
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            layout.removeAllViews();
            layout.addView(adView);
        }
        ADDetailTestActivity.setRequestResult(activity, "成功 " + (adInfo == null ? "" : adInfo.getAdSource()));
        ADDetailTestActivity.showResult(activity);
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
        layout.removeAllViews();
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        ADDetailTestActivity.setRequestResult(activity, "失败 " + errorCode + " " + errorMessage);
        ADDetailTestActivity.showResult(activity);
    }

    @Override
    public void adSkipped(AdInfo adInfo) {
    }

    @Override
    public void onADStatusChanged(AdInfo adInfo) {
    }
}
