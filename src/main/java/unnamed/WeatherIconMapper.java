/*
 * An abstract mapping from weather codes (skycon strings) to int resources, one method per place
 * where a code is shown, plus a colour int for an AQI value. Subclasses supply every mapping.
 * fillExtras lets a subclass add its entries to an ArrayMap the caller owns.
 */
package unnamed;

import androidx.collection.ArrayMap;

/**
 * The art of a weather code (skycon) for each place it is shown, and the colour of an AQI value;
 * WeatherResourceMapper gives it.
 */
public abstract class WeatherIconMapper {

    public abstract int getWeatherIcon(String skycon);

    /** Adds the mapper's extra settings to the map. */
    public abstract void fillExtras(ArrayMap<String, String> map);

    public abstract int getAqiColor(int weatherAqi);

    public abstract int getStateIconOrDefault(String skycon);

    public abstract int getTopBackground(String skyCon);

    public abstract int getCityIcon(String skyCon);

    public abstract int getCityItemBackground(String skyCon);

    public abstract int getBackground(String skyCon);

    public abstract int getStateIcon(String skyCon);

    public abstract int getSmallIcon(String skycon);

    public abstract int getNotificationIcon(String skycon);
}
