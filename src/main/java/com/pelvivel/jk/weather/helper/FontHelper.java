/*
 * Applies the bundled DIN or fonteditor typefaces from assets/fonts to TextViews. init must be
 * called with a Context before setTypeface, because setTypeface reads that stored static context.
 */
package com.pelvivel.jk.weather.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontHelper {
    public static Context sContext;

    public enum WeatherFont {
        Light("DIN-Light.otf"), Medium("DIN-Medium.otf"), Regular("DIN-Regular.otf"), Fonteditor("fonteditor.ttf");

        public String name;

        WeatherFont(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static void setTypeface(TextView textView, WeatherFont mWeatherFont) {
        // A new Typeface is created from assets on every call. For example, Medium loads
        // fonts/DIN-Medium.otf.
        textView.setTypeface(Typeface.createFromAsset(sContext.getAssets(), "fonts/" + mWeatherFont.getName()));
    }

    public static void init(Context context) {
        sContext = context;
    }
}
