/*
 * Builds home guide steps with GuideView, each anchored on a given view and labelled from a string
 * resource. The steps are chained through EventBus string events, which are posted when a step is
 * tapped. The receivers of those events decide what shows next. isGuideFinished only reads the
 * stored flag and never writes it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.pelvivel.jk.weather.R;

import org.simple.eventbus.EventBus;

/**
 * The home guide's state: MainActivity records it under "home_guide_showed_key" once the guide
 * has run. Its first and third steps point at parts of a city page (the second, at the main
 * screen's bottom tabs, is MainActivity's).
 */
public class GuideHelper {
    /** The second step, the main screen's bottom tabs; a tap goes on to the videos' step. */
    public static GuideView showGuide(View bottomTabs, Activity activity) {
        return GuideView.show(activity, bottomTabs, activity.getString(R.string.main_guide_bottom_tab),
                () -> EventBus.getDefault().post("showThreeHomeMainGuide"));
    }

    public static boolean isGuideFinished() {
        // The default is false, so the guide counts as unfinished until some other code writes the
        // flag as true.
        return SpHelper.getBoolean("home_guide_showed_key", false);
    }

    /** The first step, a city page's realtime weather; a tap goes on to the bottom tabs' step. */
    public static GuideView showFirstGuide(View realTime, Activity activity) {
        return GuideView.show(activity, realTime, activity.getString(R.string.shellc_guide_realtime),
                () -> EventBus.getDefault().post("showSecondHomeMainGuide"));
    }

    /** The third and last step, a city page's forecast videos; a tap ends the guide. */
    public static GuideView showVideoGuide(View videos, Activity activity) {
        return GuideView.show(activity, videos, activity.getString(R.string.shellc_guide_video),
                () -> EventBus.getDefault().post("HomeMainGuideShowComplement"));
    }
}
