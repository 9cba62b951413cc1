/*
 * Binds the air-quality card of the 15-day detail list. A full bind (no payloads) fills
 * AirQualityItemView and hides the root when the AQI value is zero. Every bind, full or partial,
 * re-sets the click handler and reports a show statistic.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15AqiItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view.AirQualityItemView;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.List;

import unnamed.AirQualityColors;
import unnamed.AgreementNavigator;

public class Detail15AqiItemHolder extends CommItemHolder<Detail15AqiItemBean> {

    @BindView(R.id.view_air_quality)
    public AirQualityItemView airQualityItemView;

    @BindView(R.id.layout_root_view)
    public RelativeLayout mLayoutRoot;

    public Detail15AqiItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(Detail15AqiItemBean data, List payloads) {
        super.bindData(data, payloads);
        if(data == null || itemView == null) return;
        if (payloads == null || payloads.isEmpty()) {
            airQualityItemView.setData(data.isToday,data);
            // A value of exactly 0 takes the setViewGone path; any other value goes through
            // getCustomLayoutParams instead.
            if (data.value == 0d) {
                setViewGone(mLayoutRoot);
            } else {
                getCustomLayoutParams(mLayoutRoot);
            }
        }
        // The handler reads the bound data captured here. Only today's card opens
        // AgreementNavigator with type "0" and the area code, but a click on any card is reported,
        // tagged "1" for today or "0" otherwise.
        airQualityItemView.setOnClickListener(v -> {
            if (mContext != null && data != null) {
                if (data.isToday) {
                    AgreementNavigator.launch(mContext,"0",data.areaCode);
                }
                NPStatisticHelper.airqualityClick(AirQualityColors.getAqiDesc(data.value), data.isToday ? "1" : "0");//空气质量按钮点击
            }
        });
        NPStatisticHelper.airqualityShow(airQualityItemView == null ? "" : airQualityItemView.getTextContex(), data.isToday ? "1" : "0");//空气质量展示
    }

}
