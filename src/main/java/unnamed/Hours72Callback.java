/*
 * Declares the single hook through which a parsed forecast is delivered.
 */
package unnamed;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;

/**
 * Hands on the parsed 72-hour forecast; the bean is null when the text held none.
 */
public interface Hours72Callback {
    void onHours72(Hours72Bean hours72Bean);
}
