/*
 * The grid is built in code rather than from a layout: a RecyclerView with a three-column grid is
 * added as the only child and fed by a LivingAdapter.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.adapter.LivingAdapter;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;

import java.util.ArrayList;

/**
 * The second screen's living indexes: three a row, as the home list's living row shows them
 * (LivingAdapter).
 */
public class HomeItemView extends FrameLayout {
    public RecyclerView mGridView;
    public LivingAdapter mLivingAdapter;

    public HomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGridView = new RecyclerView(context);
        // Three columns, so six indexes fill two rows.
        mGridView.setLayoutManager(new GridLayoutManager(context, 3));
        mLivingAdapter = new LivingAdapter(context);
        mGridView.setAdapter(mLivingAdapter);
        addView(mGridView);
    }

    public void initView(ArrayList<BriefDetailsBean> brieDetails) {
        // The briefs are copied into a new list typed as LivingEntity, each BriefDetailsBean
        // serving as one. A null list is passed on as null, not as an empty list.
        mLivingAdapter.setNewData(brieDetails == null ? null : new ArrayList<LivingEntity>(brieDetails));
    }

    /**
     * 根据是否位于底部切换背景
     */
    public void updateUI(boolean isBottom) {
        // Only the background changes: the bottom variant when isBottom is true, the 24-hour one
        // otherwise.
        setBackgroundResource(isBottom ? R.drawable.hour_weather_bg_bottom : R.drawable.hour_weather_bg_24);
    }
}
