/*
 * Keeps the popup's attribute bean from construction. On a tap it dismisses the popup, reports an
 * operate click, and then navigates only when the bean has a url.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.text.TextUtils;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.quatatec.statistics.OperateStatisticUtils;

/**
 * The older home page's operation popup tapped: the popup closes and its page opens.
 */
public class TabScreenYesListener implements com.pelvivel.jk.weather.modules.home.dialog.TabScreenOperateDialog.onYesOnclickListener {
    private final HomeMainActivity mActivity;
    private final ConfigEntity.AttributeMapBean mAttribute;

    public TabScreenYesListener(HomeMainActivity activity, ConfigEntity.AttributeMapBean attribute) {
        mActivity = activity;
        mAttribute = attribute;
    }

    @Override
    public void onYesOnclick() {
        // Dismissing first means the popup is gone before the web page starts.
        if (mActivity.tableScreenOperate != null) {
            mActivity.tableScreenOperate.dismiss();
        }
        // The click is counted before the url check, so an entry with an empty url is still
        // reported even though nothing opens.
        OperateStatisticUtils.operateClick(OperateStatisticUtils.getOperateStatisticEvent("home_page", "", mAttribute.name, mAttribute.url, "home_insert", "", ""));
        if (!TextUtils.isEmpty(mAttribute.url)) {
            NavUtil.gotoWebpageActivity(mActivity, mAttribute.name, mAttribute.url, true);
        }
    }
}
