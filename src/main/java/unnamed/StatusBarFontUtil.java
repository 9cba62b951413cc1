/*
 * Sets the decor view's system UI flags in one call: layout stable always, plus the
 * light-status-bar flag for dark text and fullscreen layout to draw under the bar.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The status bar's text colour: dark on a light bar (light mode) or light; fullScreen lets the
 * screen's content run under the bar.
 */
public class StatusBarFontUtil {

    public static void setLightMode(Activity activity, boolean darkText, boolean fullScreen) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // These flags replace all earlier ones, so flags set elsewhere, such as by
        // StatusBarUtils2, are cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
