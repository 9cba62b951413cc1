/*
 * Holds a fixed list of screen broadcast actions and reads the keep-alive switch from preferences
 * to decide whether desk ads are off.
 */
package unnamed;

import android.content.Intent;

import com.pelvivel.jk.weather.constant.Constants;

import java.util.Arrays;
import java.util.List;

/**
 * The desk pages' settings: the system broadcasts on which the app's desk pages (lock screen, desk
 * ads) come up, which the keep-alive work listens for; and the desk ads' switch: they show only
 * while the app's keep-alive work is switched on (stored by the home page, "Keep_keepaliveOpen").
 */
public class DeskConfigManager {
    /**
     * A fixed-size list from Arrays.asList, so adding or removing an element throws.
     */
    public static final List<String> actions = Arrays.asList(Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT);
    private static final DeskConfigManager INSTANCE = new DeskConfigManager();

    public static DeskConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isDeskAdDisabled() {
        // A key that was never stored reads as false, so desk ads count as disabled until the
        // switch is saved as true.
        return !PreferenceHelper.getInstance().getBoolean(Constants.SharePre.KEEPALIVEOPEN, false);
    }
}
