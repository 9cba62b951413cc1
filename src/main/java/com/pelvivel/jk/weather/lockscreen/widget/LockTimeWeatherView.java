/*
 * Builds its three children in code, in the order back text, clock, weather text. The owner sets
 * the back listener and the weather afterwards.
 */
package com.pelvivel.jk.weather.lockscreen.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * The lock screen's compact title, shown while its news is stuck at the top: a back arrow (the
 * listener hears it), the time and the city's weather.
 */
public class LockTimeWeatherView extends LinearLayout {

    public interface OnBackListener {
        void onBack();
    }

    private final TextView mWeather;
    private OnBackListener mListener;

    /**
     * Chains to the two-argument constructor, so code and XML build the same children.
     */
    public LockTimeWeatherView(Context context) {
        this(context, null);
    }

    public LockTimeWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(context);
        back.setText(R.string.lock_back);
        back.setTextColor(Color.DKGRAY);
        // The paddings here are raw pixels, not dp.
        back.setPadding(24, 0, 24, 0);
        // The listener is read at click time, so it may be set after construction or left null.
        back.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBack();
            }
        });
        addView(back);
        TextClock time = new TextClock(context);
        // Both formats are HH:mm, so the clock shows 24-hour time whatever the system setting.
        time.setFormat12Hour("HH:mm");
        time.setFormat24Hour("HH:mm");
        time.setTextColor(Color.BLACK);
        addView(time);
        mWeather = new TextView(context);
        mWeather.setTextColor(Color.DKGRAY);
        mWeather.setPadding(24, 0, 0, 0);
        addView(mWeather);
    }

    public void setListener(OnBackListener listener) {
        mListener = listener;
    }

    /** The city, temperature (whole degrees) and sky; nothing without weather. */
    public void setWeather(RealTimeWeatherBean weather) {
        // For example, cityName Beijing with temperature 21.5 gives "Beijing 22° " followed by the
        // description. Math.round rounds halves up, so -0.5 shows as 0.
        mWeather.setText(weather == null ? "" : weather.cityName + " " + Math.round(weather.getTemperature()) + "\u00B0 " + weather.getWeatherDesc());
    }
}
