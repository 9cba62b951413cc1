/*
 * Each click is first reported as a home_page icon event with the attribute's name and url. Then,
 * only if the url is non-empty, it opens the web page activity with the name as its title.
 */
package com.weather.app.main.view.handler;

import android.text.TextUtils;
import android.view.View;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.main.view.MainWeatherView;
import com.pelvivel.jk.weather.utils.NavUtil;
import com.quatatec.statistics.OperateStatisticUtils;

/**
 * The older home page's operation icon (top right): its page opens.
 */
public class OperationClickListener implements View.OnClickListener {
    private final MainWeatherView mView;
    private final ConfigEntity.AttributeMapBean mAttribute;

    public OperationClickListener(MainWeatherView view, ConfigEntity.AttributeMapBean attribute) {
        mView = view;
        mAttribute = attribute;
    }

    @Override
    public void onClick(View v) {
        // The click is reported before the url check, so a tap on an icon without a url is still
        // counted.
        OperateStatisticUtils.operateClick(OperateStatisticUtils.getOperateStatisticEvent("home_page", "1", mAttribute.name, mAttribute.url, "home_icon", "", ""));
        if (!TextUtils.isEmpty(mAttribute.url)) {
            NavUtil.gotoWebpageActivity(mView.mContext, mAttribute.name, mAttribute.url, true);
        }
    }
}
