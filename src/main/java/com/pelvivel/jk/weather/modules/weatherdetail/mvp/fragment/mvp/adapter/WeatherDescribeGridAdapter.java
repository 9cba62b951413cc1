/*
 * Fills a grid with describe items, where each cell shows the item's icon resource, category title
 * and value; no click handling is set up.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvivel.jk.weather.R;

import java.util.Collections;
import java.util.List;

import unnamed.WeatherDescribeItem;

public class WeatherDescribeGridAdapter extends BaseQuickAdapter<WeatherDescribeItem, BaseViewHolder>{

    public WeatherDescribeGridAdapter() {
        // Starts with an empty list so data can be supplied later.
        this(Collections.emptyList());
    }

    public WeatherDescribeGridAdapter(@Nullable List<WeatherDescribeItem> data) {
        super(R.layout.layout_item_grid_weather_describe_category, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WeatherDescribeItem item) {
        // Each setter returns the holder, which lets the three bindings chain.
        helper
        .setImageResource(R.id.image_describe_icon, item.iconRes)
        .setText(R.id.text_describe_category, item.title)
        .setText(R.id.text_describe_category_data, item.value);
    }
}
