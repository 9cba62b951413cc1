/*
 * Builds its children in code as a centred vertical column: a title, a 28dp icon, the sky, the
 * temperature range and the air quality, each text at 14dp. setDay fills all five from a 16-day
 * forecast entry. initData fills only the sky and the temperature from a DayWeatherBean and leaves
 * the title, icon and air quality as they were. A null day changes nothing.
 */
package com.pelvivel.jk.weather.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

/**
 * Today or tomorrow on the home page: the day's name, its weather icon and sky, its temperature
 * range and air quality.
 */
public class CommDayView extends LinearLayout {
    public TextView mTitleView;
    public ImageView mIconView;
    public TextView mSkyView;
    public TextView mTemperView;
    public TextView mAqiView;

    public CommDayView(Context context) {
        this(context, null);
    }

    public CommDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleView = text(context);
        // Converts 28dp to pixels for the screen density; at density 3 that is 84 pixels.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        mIconView = new ImageView(context);
        addView(mIconView, new LayoutParams(size, size));
        mSkyView = text(context);
        mTemperView = text(context);
        mAqiView = text(context);
    }

    /**
     * Each call appends a new TextView, so the order of calls in the constructor sets the order on
     * screen.
     */
    private TextView text(Context context) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Shows a day of the 16-day forecast.
     */
    public void setDay(Days16Bean.DaysEntity day) {
        if (day == null) {
            return;
        }
        // Any entry not marked as today gets the tomorrow label.
        mTitleView.setText(day.isToday() ? "今天" : "明天");
        mIconView.setImageResource(day.getDayWeatherIcon());
        mSkyView.setText(day.getSkyconDesc());
        // The minimum comes first: a minimum of 12 and a maximum of 20 show as "12~20°".
        mTemperView.setText(day.getMinTemper() + "~" + day.getMaxTemper() + "°");
        mAqiView.setText(day.getAqiDesc());
    }

    /**
     * Shows a day of the older day list.
     */
    public void initData(DayWeatherBean day) {
        if (day == null) {
            return;
        }
        mSkyView.setText(day.getValue());
        // Both values are rounded, halves going up: 11.5 and 19.4 show as "12~19°".
        mTemperView.setText(Math.round(day.getTemperatureMin()) + "~" + Math.round(day.getTemperatureMax()) + "°");
    }
}
