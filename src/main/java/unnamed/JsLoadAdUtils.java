/*
 * Holds the activity and a back image resource, water_back by default. Both fields are public, and
 * backRes can be changed.
 */
package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.R;

/**
 * The web page screen's setup for its pages: the back image of its title bar.
 */
public class JsLoadAdUtils {
    public final Activity mActivity;
    public int backRes = R.mipmap.water_back;

    public JsLoadAdUtils(Activity activity) {
        this.mActivity = activity;
    }
}
