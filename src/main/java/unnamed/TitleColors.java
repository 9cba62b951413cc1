package unnamed;

/**
 * The home title's looks over the weather background: SELECTED is the dark title (for a light
 * background), NORMAL the light one.
 */
public class TitleColors {
    public static final int NORMAL = 0;
    public static final int SELECTED = 1;
}
