/*
 * Checks the static state MainApp's startup leaves: both context holders point at the app, the
 * desk-push activity set holds three classes including DeskPushViewActivity, and the channel name
 * is set. It then sends screen-off and user-present broadcasts and, once the main looper has
 * delivered them, reads the flags MainApp keeps.
 */
package com.pelvivel.jk.weather.app;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.quatatec.deskpushpage.activity.DeskPushViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {

    @Test
    public void onCreateRunsTheMainProcessSetup() {
        // The cast holds only while the configured application class is MainApp or a subclass of
        // it.
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        assertSame(app, MainApp.getContext());
        assertSame(app, MainApp.context1);
        assertEquals(3, MainApp.deskPushActivities.size());
        assertTrue(MainApp.deskPushActivities.contains(DeskPushViewActivity.class));
        assertEquals("fwt_guanwang", MainApp.getChannelName());

        // The keep-alive receiver hands the screen state on to MainApp.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcasts are delivered through the main looper, so it is drained before each flag is
        // read.
        shadowOf(getMainLooper()).idle();
        assertTrue(MainApp.isScreenLock);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(getMainLooper()).idle();
        assertTrue(MainApp.isUserPresent);
    }
}
