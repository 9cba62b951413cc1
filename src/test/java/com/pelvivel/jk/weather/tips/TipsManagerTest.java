/*
 * Checks how TipsManager queues tips on a TipsTextView: a queued no-network tip outranks
 * refreshing tips, and when it is removed the next queued tip takes over the line. Every tip goes
 * through addTips and then showTips, in that order.
 */
package com.pelvivel.jk.weather.tips;

import com.pelvivel.jk.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TipsManagerTest {

    /**
     * The level is copied from the status, so a tip's rank always matches its TipsStatus.
     */
    private static TipsEntity tips(TipsStatus status) {
        TipsEntity tips = new TipsEntity();
        tips.status = status;
        tips.level = status.getLevel();
        return tips;
    }

    /** The more important tip shows while both are queued; when it goes, the other one shows. */
    @Test
    public void noNetworkShowsOverRefreshingAndGivesWayWhenBack() {
        TipsTextView line = new TipsTextView(RuntimeEnvironment.getApplication());
        TipsManager manager = new TipsManager();
        manager.setTipsTextView(line);
        manager.addTips(tips(TipsStatus.refresh_loading));
        manager.showTips(tips(TipsStatus.refresh_loading));
        manager.addTips(tips(TipsStatus.unnetwork_cache));
        manager.showTips(tips(TipsStatus.unnetwork_cache));
        // A second refreshing tip, added after the no-network one, must not replace it on the
        // line.
        manager.addTips(tips(TipsStatus.refresh_loading));
        manager.showTips(tips(TipsStatus.refresh_loading));
        assertTrue(line.isNetStatus());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tips_unnetwork_cache), line.getText().toString());

        // removeTips returns true here because the no-network tip was queued.
        assertTrue(manager.removeTips(tips(TipsStatus.unnetwork_cache)));
        // hanNextTips shows the next queued tip and returns true when there was one; here the
        // refreshing tip takes the line and clears the network state.
        assertTrue(manager.hanNextTips());
        assertFalse(line.isNetStatus());
        assertEquals(TipsStatus.refresh_loading, line.getStatus());
    }
}
