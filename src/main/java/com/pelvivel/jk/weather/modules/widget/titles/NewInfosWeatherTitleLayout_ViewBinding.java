/*
 * Assigns a NewInfosWeatherTitleLayout's image, description text and temperature text fields from
 * views found by id under a source view. unbind() nulls them again and may run only once per
 * binding. Every lookup is required and type-checked, so a missing id or a view of the wrong class
 * stops the binding with an error naming the field.
 */
package com.pelvivel.jk.weather.modules.widget.titles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.widget.FontTextView;

public class NewInfosWeatherTitleLayout_ViewBinding implements Unbinder {
  public NewInfosWeatherTitleLayout target;

  @UiThread
  public NewInfosWeatherTitleLayout_ViewBinding(NewInfosWeatherTitleLayout target) {
    // Searches inside the layout itself, which holds the inflated children.
    this(target, target);
  }

  @UiThread
  public NewInfosWeatherTitleLayout_ViewBinding(NewInfosWeatherTitleLayout target, View source) {
    this.target = target;

    target.weatherMainNewsweatherIv = Utils.findRequiredViewAsType(source, R.id.weather_main_newsweather_iv, "field 'weatherMainNewsweatherIv'", ImageView.class);
    target.weatherMainNewsweatherSkycon = Utils.findRequiredViewAsType(source, R.id.weather_main_newsweather_skycon, "field 'weatherMainNewsweatherSkycon'", TextView.class);
    // The view under this id must be a FontTextView, not just any TextView.
    target.weatherMainNewsSkyTemperature = Utils.findRequiredViewAsType(source, R.id.weather_main_news_sky_temperature, "field 'weatherMainNewsSkyTemperature'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewInfosWeatherTitleLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as cleared for any later call.
    this.target = null;

    target.weatherMainNewsweatherIv = null;
    target.weatherMainNewsweatherSkycon = null;
    target.weatherMainNewsSkyTemperature = null;
  }
}
