/*
 * Maps the bottom tab bar's selection onto MainActivity's view pager and clears the video tab's
 * red dot when that tab is picked.
 */
package unnamed;

import com.pelvivel.jk.weather.main.activity.MainActivity;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * The main screen's bottom tabs: a selected tab shows its page (the pages can't be swiped); the
 * video tab's red dot goes once the tab is opened.
 */
public class TabSelectedListener implements OnTabItemSelectedListener {
    public final MainActivity activity;

    public TabSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, int old) {
        // false jumps straight to the page without the scroll animation.
        activity.viewPager.setCurrentItem(index, false);
        // Either video field may be null, so the dot is only cleared when both exist and the index
        // matches.
        if (activity.mVideoItem != null && activity.mVideoTab != null && index == activity.mVideoTab.index) {
            activity.mVideoItem.dismissRedDot();
        }
    }

    /**
     * Tapping the tab already shown does nothing.
     */
    @Override
    public void onRepeat(int index) {
    }
}
