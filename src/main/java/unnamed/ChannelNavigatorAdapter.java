/*
 * Holds one flag, mShowSubtitle, for subclasses to read when they build tab titles;
 * setShowSubtitle only stores it.
 */
package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * The news tabs' titles, which may carry each channel's subtitle under its name.
 */
public abstract class ChannelNavigatorAdapter extends CommonNavigatorAdapter {
    public boolean mShowSubtitle;

    public void setShowSubtitle(boolean showSubtitle) {
        mShowSubtitle = showSubtitle;
    }
}
