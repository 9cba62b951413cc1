/*
 * Binds the constellation card of the 15-day detail list. On a full bind it asks ConstellationView
 * to request its list for the bean's date; payload binds do nothing beyond the base class.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.view.ConstellationView;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15ConsteItemBean;
import com.xiaoniuhy.calendar.ui.constellation.chat.DeviceUtils;

import java.util.List;

public class Detail15ConstellationItemHolder extends CommItemHolder<Detail15ConsteItemBean> {

    @BindView(R.id.view_constellation)
    public ConstellationView constellationView;

    public Detail15ConstellationItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Builds FrameLayout params for view but never calls setLayoutParams, so the caller must apply
     * the result. Existing params are reused and changed in place, and they must be FrameLayout
     * params or the cast fails. When the view has none, new MATCH_PARENT by WRAP_CONTENT params
     * are made. Side margins come from the zg_common_margin_0dp dimension, the top margin is 0,
     * and the bottom margin is bottomMarginDp converted to pixels.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup view, int bottomMarginDp) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        int marginHor = (int) mContext.getResources().getDimension(R.dimen.zg_common_margin_0dp);
        layoutParams.setMargins(marginHor, 0, marginHor, (int) DeviceUtils.dpToPixel(mContext, bottomMarginDp));
        return layoutParams;
    }

    @Override
    public void bindData(Detail15ConsteItemBean data, List payloads) {
        super.bindData(data, payloads);
        if(data == null || itemView == null) return;
        if (payloads == null || payloads.isEmpty()) {
            constellationView.requestConstellationList((Activity) mContext, data.curDate);
        }
    }

}
