/*
 * Handles the result of reloading the hot cities on the add-city page.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.webpage.utils.NetkUtils;

/**
 * The add-city page's retry: once the hot cities show again on a working network, the page's
 * network-error view goes.
 */
public class RefreshAreasCallback implements RecommendAreaInfo {
    public final AddCityActivity activity;

    public RefreshAreasCallback(AddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(boolean success) {
        // Both conditions must hold. A failed reload, or a successful one while offline, leaves
        // the error view as it is; this code only ever hides it.
        if (success && NetkUtils.isConnected(activity)) {
            activity.noNetWork.setVisibility(View.GONE);
        }
    }
}
