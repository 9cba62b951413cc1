/*
 * Implemented by whatever receives the forecast after parsing, together with a temperature text.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.Days16Bean;

/**
 * Hands on the parsed 16-day forecast; the bean is null when the text held none.
 */
public interface Days16Callback {
    void onDays16(Days16Bean days16Bean, String temperature);
}
