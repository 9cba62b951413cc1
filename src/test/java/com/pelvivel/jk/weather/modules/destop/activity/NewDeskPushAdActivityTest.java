/*
 * Checks under Robolectric, against the local server, that the desktop push-ad page fills its ad
 * frame with the self-run picture view and that an upward swipe on that frame finishes the page.
 * The config is fetched and its entry stored before the activity is built, so the page has that
 * entry when it starts. The await helper keeps pumping the main looper until each asynchronous
 * step has landed.
 */
package com.pelvivel.jk.weather.modules.destop.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.config.ConfigRequest;
import com.quatatec.adengine.ad.view.selfview.SelfFloatPushPicAdView;
import com.quatatec.adengine.config.AdsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import unnamed.ConfigPrefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewDeskPushAdActivityTest {

    /**
     * Polls up to 300 times, idling the main looper and then sleeping 20 ms each round, which is
     * about six seconds of wall time. If the condition still fails after that, the test fails.
     * Idling is needed because network callbacks post their results to the main thread.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheDesktopSelfRunAdAtTheTopAndASwipeUpClosesThePage() throws Exception {
        LocalServer.start();
        ConfigRequest.getInstance().requestNewConfigData(RuntimeEnvironment.getApplication());
        // Waits until the config request has written a non-empty self-run entry under the prefix
        // plus "3009". Only then is the page built.
        await(() -> !ConfigPrefs.getInstance().getString(AdsConfig.KEY_SELF_PREFIX + "3009", "").isEmpty());

        ActivityController<NewDeskPushAdActivity> controller = Robolectric.buildActivity(NewDeskPushAdActivity.class).setup();
        NewDeskPushAdActivity page = controller.get();
        // The network's ad (no fill) gives way to the position's self-run content.
        await(() -> page.pushAdFrameLayout.getChildCount() > 0);
        assertTrue(page.pushAdFrameLayout.getChildAt(0) instanceof SelfFloatPushPicAdView);
        assertEquals(View.VISIBLE, page.pushAdFrameLayout.getVisibility());
        assertFalse(page.isFinishing());

        long t = SystemClock.uptimeMillis();
        // Swipes upward: the finger goes down at y 300 and comes up at y 40, a 260-pixel rise
        // within 100 ms, with x held at 50. The page must be finishing right after the UP event,
        // with no looper idle in between.
        page.pushAdFrameLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        page.pushAdFrameLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 40, 0));
        assertTrue(page.isFinishing());
        // Runs the rest of the activity lifecycle to tear the page down.
        controller.pause().stop().destroy();
    }
}
