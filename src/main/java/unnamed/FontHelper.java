/*
 * A subclass of the app's FontHelper that maps a FontWeight to a WeatherFont and applies it
 * through the inherited setTypeface.
 */
package unnamed;

import android.widget.TextView;

/**
 * The app's font helper under its other name: the same fonts (through
 * com.pelvivel.jk.weather.helper.FontHelper), chosen by weight.
 */
public class FontHelper extends com.pelvivel.jk.weather.helper.FontHelper {

    /**
     * Only Regular exists, so each new weight needs its WeatherFont here.
     */
    public enum FontWeight {
        Regular(WeatherFont.Regular);

        public final WeatherFont font;

        FontWeight(WeatherFont font) {
            this.font = font;
        }
    }

    public static void setFontWeight(TextView textView, FontWeight weight) {
        setTypeface(textView, weight.font);
    }
}
