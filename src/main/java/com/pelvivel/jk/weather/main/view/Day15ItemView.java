/*
 * The rows are built in code. Each initView call removes all earlier rows and adds one TextView
 * per day, so the row count always equals the list size. The callback is read when a row is
 * tapped, so setting it after initView still works.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.main.listener.GoWeatherDetailCallback;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.List;

/**
 * The second screen's 15-day forecast: one line a day (date, weather, lowest and highest
 * temperature); a tap opens that day's details through the callback.
 */
public class Day15ItemView extends LinearLayout {
    public GoWeatherDetailCallback mCallback;

    public Day15ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initView(List<DayWeatherBean> days) {
        // Rows are cleared first, so a null list leaves the view empty instead of showing stale
        // days.
        removeAllViews();
        if (days == null) {
            return;
        }
        // The variable is final so each click listener keeps its own day.
        for (final DayWeatherBean day : days) {
            TextView line = new TextView(getContext());
            // Temperatures are rounded to whole degrees: a minimum of 12.5 and a maximum of 25.4
            // read "13~25°".
            line.setText(day.getDate() + "  " + WeatherUtils.getWeather(day.getSkycon()) + "  "
                    + Math.round(day.getTemperatureMin()) + "~" + Math.round(day.getTemperatureMax()) + "°");
            line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        // The day's date string is what is passed on as the key.
                        mCallback.goWeatherDetail(day.getDate());
                    }
                }
            });
            addView(line);
        }
    }

    public void setGoWeatherDetailCallback(GoWeatherDetailCallback callback) {
        this.mCallback = callback;
    }

    /** The list has no guide of its own to show. */
    public void initGuide() {
    }
}
