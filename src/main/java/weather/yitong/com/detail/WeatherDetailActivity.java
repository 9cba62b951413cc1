/*
 * Adds no members, so every behavior of this class comes from ConfAc.
 */
package weather.yitong.com.detail;

import com.android.activity.empty.ConfAc;

public class WeatherDetailActivity extends ConfAc {
}
