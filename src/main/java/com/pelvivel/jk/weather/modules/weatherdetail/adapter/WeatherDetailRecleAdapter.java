/*
 * Binds hourly weather entries into rows showing the time, an icon, the temperature with a degree
 * suffix, a weather description and an air-quality label whose background matches its level.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

import java.util.List;

import unnamed.AirQualityColors;

public class WeatherDetailRecleAdapter extends BaseMultiItemQuickAdapter<DayWeatherBean, BaseViewHolder> {


    public WeatherDetailRecleAdapter(List<DayWeatherBean> data) {
        super(data);
        addItemType(0, R.layout.hour_wendu_item_detail);
    }

    @Override
    public void convert(BaseViewHolder holder, DayWeatherBean item) {
        // The row labelled "现在" gets the highlight colour, and every other row is set back to
        // white because held views are reused across positions.
        if ("现在".equals(item.getDate())) {
            holder.setTextColor(R.id.tv_hour, mContext.getResources().getColor(R.color.nowColor));
        } else {
            holder.setTextColor(R.id.tv_hour, mContext.getResources().getColor(R.color.white));
        }
        holder.setText(R.id.tv_hour, item.getDate());
        // The weather picture is set as the view's background, not its image source.
        holder.setBackgroundRes(R.id.iv_weather, item.getWeatherImg());
        holder.setText(R.id.tv_wendu, item.getValue() + mContext.getResources().getString(R.string.du));
        holder.setText(R.id.tv_stastus, AirQualityColors.getWeatherDesc(item.getSkycon()));
        // The label and its background both come from the same aqi value converted to Double, so
        // text and colour always agree.
        holder.setText(R.id.tv_youliang, AirQualityColors.getAqiLevel(Double.valueOf(item.getAqi())));
        ((TextView) holder.getView(R.id.tv_youliang)).setBackground(mContext.getResources().getDrawable(AirQualityColors.getAqiBackground(Double.valueOf(item.getAqi()))));

    }
}
