/*
 * Inflates its own title layout into itself, binds three child views, and fills them from a
 * realtime weather bean. The constructor calls bindViews, so the child fields are ready before
 * setWeatherMainNewsweatherData can be used. The data method writes the description text, a
 * rounded temperature with a degree sign, and an icon chosen from AirQualityColors by sky
 * condition and night flag.
 */
package com.pelvivel.jk.weather.modules.widget.titles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.widget.FontTextView;

import unnamed.AirQualityColors;

public class NewInfosWeatherTitleLayout extends FrameLayout {

    @BindView(R.id.weather_main_newsweather_skycon)
    public TextView weatherMainNewsweatherSkycon;
    @BindView(R.id.weather_main_news_sky_temperature)
    public FontTextView weatherMainNewsSkyTemperature;
    @BindView(R.id.weather_main_newsweather_iv)
    public ImageView weatherMainNewsweatherIv;

    /**
     * Kept so bindViews can inflate with it during construction.
     */
    public Context context;

    public NewInfosWeatherTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bindViews();
    }

    private void bindViews() {
        // With attachToRoot true, inflate adds the views to this layout and returns this layout.
        // The bind call therefore gets the layout as both target and source.
        View view = LayoutInflater.from(context).inflate(R.layout.new_info_weather_title_layout, this, true);
        ButterKnife.bind(view, this);
    }


    public void setWeatherMainNewsweatherData(RealTimeWeatherBean bean) {
        // A null bean leaves all three views showing whatever they held before.
        if (bean != null) {
            weatherMainNewsweatherSkycon.setText(bean.getWeatherDesc());
            // Math.round rounds half up, so 23.5 shows as "24°" and -0.5 shows as "0°".
            weatherMainNewsSkyTemperature.setText(Math.round(bean.getTemperature()) + "°");
            int[] itemWeatherIcon = AirQualityColors.getSkyconIcons(bean.skycon, bean.isNight);
            // Only the fourth entry of the icon array is used. With three or fewer entries, the
            // image keeps its previous resource.
            if (itemWeatherIcon.length > 3) {
                weatherMainNewsweatherIv.setImageResource(itemWeatherIcon[3]);
            }
        }
    }
}
