/*
 * The minute-rain view is found once in the constructor and given a click listener that forwards
 * taps to the MinuteWaterCallback. Each bindData then takes one of two paths: with no bean or no
 * minuteWaterData, the view is given null and the whole row is hidden; otherwise the row is made
 * visible, its layout params are set through getCustomLayoutParams, and the data goes to the view.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.bean.item.MinuteWaterItemBean;
import com.pelvivel.jk.weather.main.view.MinuteWaterItemView;

import java.util.List;

import unnamed.ClickUtils2;
import unnamed.MinuteWaterCallback;

/**
 * The home page's minute-rain row: the located city's rain of the next two hours; hidden until
 * the page has minute rain. A tap goes to the page (the minute-rain map).
 */
public class ZgMinuteWaterItemHolder extends CommItemHolder<MinuteWaterItemBean> {
    public MinuteWaterItemView mMinuteWaterItemView;
    public MinuteWaterCallback mMinuteWaterCallback;

    public ZgMinuteWaterItemHolder(@NonNull View itemView, MinuteWaterCallback callback) {
        super(itemView);
        mMinuteWaterCallback = callback;
        mMinuteWaterItemView = itemView.findViewById(R.id.home_item_minute_water_view);
        mMinuteWaterItemView.setOnClickListener(v -> {
            // A tap for which ClickUtils2.isFastClick returns true is dropped before it reaches
            // the callback.
            if (ClickUtils2.isFastClick()) {
                return;
            }
            // The callback may be null; a tap then does nothing.
            if (mMinuteWaterCallback != null) {
                mMinuteWaterCallback.clickMinuteWater();
            }
        });
    }

    @Override
    public void bindData(MinuteWaterItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null || data.minuteWaterData == null) {
            // The view gets null before the row is hidden, replacing whatever data a recycled
            // holder last gave it.
            mMinuteWaterItemView.initView(null);
            setViewGone(itemView);
            return;
        }
        // Set back to VISIBLE explicitly, because a recycled row may have been hidden by an
        // earlier bind with no data.
        itemView.setVisibility(View.VISIBLE);
        getCustomLayoutParams((ViewGroup) itemView);
        mMinuteWaterItemView.initView(data.minuteWaterData);
    }
}
