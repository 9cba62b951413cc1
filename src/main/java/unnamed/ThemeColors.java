package unnamed;

import android.graphics.Color;

/**
 * Colours of the home page's title over the weather background.
 */
public class ThemeColors {
    /** The title's colour while the page is at its top. */
    public static final int DEFAULT_TITLE = Color.WHITE;
}
