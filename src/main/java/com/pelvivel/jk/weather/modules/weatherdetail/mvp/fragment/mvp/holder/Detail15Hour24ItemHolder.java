/*
 * Binds the 24-hour forecast strip of the 15-day detail list and acts as that strip's
 * StatisticCallback. A full bind fills Hour24ItemView and registers this holder as its callback. A
 * payload bind refreshes the strip only when a DETAIL15_HOUR24 payload is present. Of the three
 * callbacks, only slidStatistic reports anything.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.holder.item.CommItemHolder;
import com.pelvivel.jk.weather.main.view.Hour24ItemView;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.Detail15Hour24ItemBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter.WeatherDetailTypeAdapter;
import com.quatatec.adengine.ad.admanager.NPStatisticHelper;

import java.util.List;

import unnamed.StatisticCallback;

public class Detail15Hour24ItemHolder extends CommItemHolder<Detail15Hour24ItemBean> implements StatisticCallback {

    @BindView(R.id.days_15_detail_hour24view)
    public Hour24ItemView detailItemView;

    public Detail15Hour24ItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * 24小时天气数据展示
     */
    @Override
    public void showStatistic() {
    }

    /**
     * 24小时天气数据点击
     */
    @Override
    public void clickStatistic(int position) {
    }

    /**
     * 24小时天气数据滑动
     */
    @Override
    public void slidStatistic() {
        if (detailItemView != null) {
            // Reports the page tag, the view's time description and its last visible item position
            // as a string; for example, position 7 is sent as "7".
            NPStatisticHelper.hour24Slide("15day_page", detailItemView.getTimeDesc(), "" + detailItemView.getLastVisibleItemPosition());// 滑动
        }
    }

    @Override
    public void bindData(Detail15Hour24ItemBean data, List payloads) {
        super.bindData(data, payloads);
        if(data == null || itemView == null) return;
        if (payloads == null || payloads.isEmpty()) {
            detailItemView.setVisibility(View.VISIBLE);
            detailItemView.showRiseOrSet(data.sunRiseSet);
            detailItemView.initView(data.hourEntity);
            // The callback is registered only on full binds; payload refreshes keep the one set
            // here.
            detailItemView.setHour24Callback(this);
        } else {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                // Every payload must be a ViewType or the cast throws. Null entries are skipped,
                // and payloads [DETAIL15_HOUR24, DETAIL15_HOUR24] refresh the view twice.
                WeatherDetailTypeAdapter.ViewType type = (WeatherDetailTypeAdapter.ViewType) payloads.get(i);
                if (type == null) continue;
                switch (type) {
                    case DETAIL15_HOUR24:
                        detailItemView.setVisibility(View.VISIBLE);
                        detailItemView.showRiseOrSet(data.sunRiseSet);
                        detailItemView.initView(data.hourEntity);
                        break;
                }
            }
        }
    }
}
