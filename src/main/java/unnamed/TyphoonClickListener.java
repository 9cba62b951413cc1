/*
 * Opens the typhoon path web page on a click. A click that comes too soon after the last one is
 * dropped. Otherwise the area code is logged under the holder's tag, the configured address opens
 * as a web page with a fixed title, and the home click is counted under "typhoon".
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;
import com.quatatec.adengine.utils.NavigatorUtils;

/**
 * The home header's typhoon entry: opens the typhoon path page the configuration names.
 */
public class TyphoonClickListener implements View.OnClickListener {
    private final HomeItemHolder mHolder;
    private final String mAreaCode;
    private final String mUrl;

    public TyphoonClickListener(HomeItemHolder holder, String areaCode, String url) {
        mHolder = holder;
        mAreaCode = areaCode;
        mUrl = url;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils2.isFastClick()) {
            return;
        }
        LogUtils.d(mHolder.TAG, "typhoon of " + mAreaCode);
        NavigatorUtils.goToWebPage(mUrl, "台风路径");
        NPStatisticHelper.homeClick("typhoon");
    }
}
