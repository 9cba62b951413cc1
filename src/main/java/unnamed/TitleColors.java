/*
 * SELECTED is opaque, with equal 0x22 red, green and blue channels.
 */
package unnamed;

import android.graphics.Color;

/**
 * The home title's colours over the weather background: NORMAL white (ThemeColors.DEFAULT_TITLE,
 * a city page's title at its top), SELECTED dark (over a light sky).
 */
public class TitleColors {
    public static final int NORMAL = Color.WHITE;
    public static final int SELECTED = 0xFF222222;
}
