/*
 * The adapter is created once in the constructor. Each requestConstellationList call replaces the
 * whole data set and then scrolls to the day's sign. Loading goes through CalendarHelper2 and
 * answers through a DataCallback, and a failed load changes nothing, so the previous cards stay.
 * The activity is passed only so a reply can be dropped once the activity is finishing.
 */
package com.pelvivel.jk.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.weatherdetail.adapter.ConstellationAdapter;
import com.quatatec.deskpushuikit.helper.CalendarSdkHelper;
import com.xiaoniuhy.calendar.data.DataCallback;
import com.xiaoniuhy.calendar.repository.bean.SimpleFortuneData;

import java.util.Date;
import java.util.List;

import unnamed.CalendarHelper2;

/**
 * The twelve signs' fortunes of a day, one card each in a sideways list that opens at the sign of
 * the day.
 */
public class ConstellationView extends LinearLayout {
    public RecyclerView mRecyclerView;
    public ConstellationAdapter mAdapter;

    public ConstellationView(Context context) {
        this(context, null);
    }

    public ConstellationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_constellation, this);
        mRecyclerView = findViewById(R.id.constellation_recycler_view);
        // Horizontal and not reversed, so the cards run left to right in list order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ConstellationAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    public void requestConstellationList(Activity activity, Date date) {
        CalendarHelper2.loadFortunes(date, new DataCallback<List<SimpleFortuneData>>() {
            @Override
            public void onSuccess(List<SimpleFortuneData> list) {
                // For a null list or a closing activity the reply is dropped and the old cards
                // stay.
                if (list == null || activity == null || activity.isFinishing()) {
                    return;
                }
                mAdapter.setNewData(list);
                // The scroll comes after the new data is set, so the position refers to the new
                // list.
                mRecyclerView.scrollToPosition(CalendarSdkHelper.getCurrentConstellation(list, date));
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
            }
        });
    }
}
