/*
 * Binds daily forecast entries into list rows, each showing the date, weekday, weather text, icon,
 * temperature range and an air-quality badge. Past days are dimmed, and the whole row is
 * registered as a child click target so the hosting view can react when a day is tapped.
 */
package com.pelvivel.jk.weather.modules.weather.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.widget.radius.RadiusTextView;

import java.util.List;

import unnamed.DateUtils;

public class HomeRvWeatherInnerAdapter extends BaseMultiItemQuickAdapter<Days16Bean.DaysEntity, BaseViewHolder> {
    public Context mContext;

    public HomeRvWeatherInnerAdapter(List<Days16Bean.DaysEntity> data, Context context) {
        super(data);
        mContext = context;
        // Only item type 0 gets a layout, so every entry is expected to report type 0.
        addItemType(0, R.layout.vp_rv_weather_item);
    }


    @Override
    public void convert(BaseViewHolder helper, Days16Bean.DaysEntity item) {
        if (item == null) return;
        helper.setText(R.id.tv_date, DateUtils.formatDate(item.getCurDate()));
        if (!TextUtils.isEmpty(item.dateInfo)) {
            // Shortens the weekday prefix, so "星期一" becomes "周一"; text without that prefix is
            // shown unchanged.
            helper.setText(R.id.tv_dateinfo,
                    item.dateInfo.contains("星期") ? item.dateInfo.replace("星期", "周") : item.dateInfo);
        } else {
            helper.setText(R.id.tv_dateinfo, "-");
        }
        // Past days dim both the date and the row to 0.4; other days keep the row opaque but still
        // show the date at 0.5.
        if (item.isBeforeToday()) {//已经过去了
            helper.setAlpha(R.id.tv_date, 0.4f);
            helper.setAlpha(R.id.ll_item, 0.4f);
        } else {
            helper.setAlpha(R.id.tv_date, 0.5f);
            helper.setAlpha(R.id.ll_item, 1.0f);
        }
        String dayDesc = item.getDayDesc();
        String nightDesc = item.getNightDesc();
        // Equal day and night texts are shown once; otherwise they are joined, so "晴" and "多云"
        // give "晴转多云", and an empty day text always takes the joined form.
        if (!TextUtils.isEmpty(dayDesc) && dayDesc.equals(nightDesc)) {
            helper.setText(R.id.tv_weather, dayDesc);
        } else {
            helper.setText(R.id.tv_weather, dayDesc + "转" + nightDesc);
        }
        helper.setImageResource(R.id.iv_weather, item.getWeatherIcon());
        helper.setText(R.id.tv_wendu, item.getTemperRang());
        ((RadiusTextView) helper.getView(R.id.tv_air_quality)).setAirQualityGrade(item.getAqi());
        helper.addOnClickListener(R.id.ll_item);

    }

}
