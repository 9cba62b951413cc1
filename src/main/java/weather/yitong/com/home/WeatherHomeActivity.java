/*
 * Declares no fields or methods, so it inherits all behavior from ConfAc.
 */
package weather.yitong.com.home;

import com.android.activity.empty.ConfAc;

public class WeatherHomeActivity extends ConfAc {
}
