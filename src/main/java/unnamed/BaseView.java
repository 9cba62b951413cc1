/*
 * Besides onRefresh from OnRefreshListener, a city page must handle retry and show the float ad it
 * is given.
 */
package unnamed;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A city page as its helpers call it: pulled to refresh, retried from its error view
 * (NetworkErrorHelper), and showing the float ad that was loaded for it (FloatAdLoadListener).
 */
public interface BaseView extends OnRefreshListener {
    void retry();

    void showFloatBanner(AdInfo adInfo);
}
