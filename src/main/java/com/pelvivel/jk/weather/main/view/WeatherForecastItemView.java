/*
 * Lays out, in code, a full-width cover image above a title. updateWeatherForecast fills them from
 * a WeatherVideoBean, and a tap anywhere on the view passes that bean to the listener.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherVideoBean;

/**
 * The second screen's forecast video: its cover and who made it; a tap hands the video to the
 * click listener.
 */
public class WeatherForecastItemView extends LinearLayout implements View.OnClickListener {
    public ImageView coverIv;
    public TextView titleTv;
    public WeatherVideoBean mEntity;
    public ForecastClickListener mListener;

    public WeatherForecastItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        coverIv = new ImageView(context);
        coverIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is 180 dp tall, converted to pixels; at density 2.0 that is 360 px.
        addView(coverIv, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (180 * getResources().getDisplayMetrics().density)));
        titleTv = new TextView(context);
        addView(titleTv);
        setOnClickListener(this);
    }

    public void setOnForecastClickListener(ForecastClickListener listener) {
        this.mListener = listener;
    }

    public void updateWeatherForecast(WeatherVideoBean entity) {
        // entity must be non-null because its fields are read at once. It is kept so that a later
        // tap can report it.
        this.mEntity = entity;
        titleTv.setText(entity.mediaName);
        Glide.with(getContext()).load(entity.videoCover).into(coverIv);
    }

    @Override
    public void onClick(View v) {
        // Taps that come before the first update, or when no listener is set, do nothing.
        if (mListener != null && mEntity != null) {
            mListener.onForecastClick(mEntity);
        }
    }
}
