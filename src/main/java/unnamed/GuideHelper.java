package unnamed;

/**
 * The home guide's state: MainActivity records it under "home_guide_showed_key" once the guide
 * has run.
 */
public class GuideHelper {
    public static boolean isGuideFinished() {
        return SpHelper.getBoolean("home_guide_showed_key", false);
    }
}
