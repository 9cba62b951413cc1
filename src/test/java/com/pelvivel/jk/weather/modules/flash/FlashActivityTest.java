/*
 * Each test resets the persistent preference keys in setUp, builds FlashActivity and answers
 * whichever dialog or started screen the splash produces. It then uses awaitMain to pump the main
 * looper until some screen other than the wallpaper page is started. awaitMain plays through the
 * wallpaper page itself and feeds its result back, so the tests see only the final target. Request
 * counts on the local server are read before the splash runs and compared afterwards, because the
 * server's post list keeps growing across tests.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.modules.flash.permissions.PermissionsActivity;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;
import com.pelvivel.jk.weather.modules.wallpaper.WallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cn.jpush.android.api.JPushInterface;
import localserver.LocalServer;
import unnamed.ConfigCache;
import unnamed.PermissionHelper;
import unnamed.PreferenceHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash as a user meets it, against the local server: the privacy dialog on the first run,
 * what agreeing and declining lead to, and a later run.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {
    /**
     * Fully qualified class name that the component of awaitMain's returned intent is compared
     * against.
     */
    private static final String MAIN = "com.pelvivel.jk.weather.main.activity.MainActivity";
    private Application app;

    @Before
    public void setUp() {
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        // Grants every permission the helper lists, so the splash does not stop at the system
        // permission request; the refusal test denies them again.
        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        // A new user: the app's stores outlive a test's application, so their keys start anew.
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        prefs.putBoolean("user_click_protocol", false);
        prefs.putBoolean("isFirstLaunchKey", true);
        prefs.putBoolean("frist", false);
        prefs.putBoolean("AreaCodeMapsDateBaseCopy", false);
        // A config version of "0" is the value the first-run test later waits to see replaced once
        // the server's config has been stored.
        ConfigCache.setConfigVersion("0");
        // Starting from zero means the refusal test's count of one comes from its own run.
        prefs.putInt(PermissionHelper.KEY_REQUEST_TIMES, 0);
    }

    /** Runs the splash's work until it starts a screen; the wallpaper page, if it comes, is skipped. */
    private Intent awaitMain(FlashActivity flash) throws InterruptedException {
        // Gives the splash 15 seconds of wall time, idling the main looper every 20 ms.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            // A start of the wallpaper page is answered by building that page, tapping its skip
            // view and handing the page's result code back to the splash. Polling then goes on for
            // the next start.
            if (started != null && WallpaperActivity.class.getName().equals(started.getComponent().getClassName())) {
                Activity wallpaper = Robolectric.buildActivity(WallpaperActivity.class, started).setup().get();
                wallpaper.findViewById(R.id.tv_wallpaper_skip).performClick();
                assertTrue(wallpaper.isFinishing());
                shadowOf(flash).receiveResult(started, shadowOf(wallpaper).getResultCode(), null);
            } else if (started != null) {
                // Any other started screen ends the wait; it is returned, not launched.
                return started;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the splash started no screen");
    }

    @Test
    public void firstRunAgreedFetchesConfigCopiesDatabaseAndOpensMain() throws Exception {
        // Counted before the splash runs, because the server's post list grows across tests.
        int adsenseRequests = LocalServer.posted("/adsense/v2/all").size();
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserProtocolDialog && dialog.isShowing());
        // While the dialog is showing, nothing has been started yet.
        assertNull(shadowOf(app).peekNextStartedActivity());

        ((UserProtocolDialog) dialog).yes.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceHelper.getInstance().getBoolean("user_click_protocol", false));

        Intent main = awaitMain(flash);
        assertEquals(MAIN, main.getComponent().getClassName());
        // The main intent carries both type and pushData keys even when the launch intent holds no
        // push message.
        assertTrue(main.getExtras().containsKey("type") && main.getExtras().containsKey("pushData"));
        assertTrue(flash.isFinishing());
        // The city database file exists and is non-empty after the first run's copy.
        assertTrue(app.getDatabasePath("weatherCity.db").length() > 0);
        assertTrue(PreferenceHelper.getInstance().getBoolean("frist", false));
        // The new user's ad positions are asked for; the config request stores the server's
        // config, and the app reads its switches from it.
        long end = System.currentTimeMillis() + 5_000;
        // Waits up to five seconds for both conditions: the stored config version has moved off
        // "0", and a new ad-position post has arrived. The loop ends early only when both are
        // true.
        while (("0".equals(ConfigCache.getConfigVersion()) || LocalServer.posted("/adsense/v2/all").size() == adsenseRequests)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // At least this run's request (another test's background work may add its own).
        assertTrue(LocalServer.posted("/adsense/v2/all").size() > adsenseRequests);
        assertFalse("0".equals(ConfigCache.getConfigVersion()));
        // Both switches are read from the server's stored config, so they are checked only after
        // the version has changed.
        assertTrue(AppConfigHelper.isOpenNewsMain());
        assertFalse(AppConfigHelper.isOpenTabVideo());
    }

    @Test
    public void laterRunSkipsDialogAndCopyAndOpensMain() throws Exception {
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        // Marks agreement, first launch, the "frist" flag and the database copy as already done,
        // so the splash should skip both the dialog and the copy.
        prefs.putBoolean("user_click_protocol", true);
        prefs.putBoolean("isFirstLaunchKey", false);
        prefs.putBoolean("frist", true);
        prefs.putBoolean("AreaCodeMapsDateBaseCopy", true);
        int adsenseRequests = LocalServer.posted("/adsense/v2/all").size();

        // Opened from a push notification: the message goes on to the main page.
        Intent push = new Intent(app, FlashActivity.class).putExtra(JPushInterface.EXTRA_EXTRA,
                "{\"type\":4,\"msg_content\":{\"areaCode\":\"110105\"}}");
        // The extra's type 4 must reach the main intent as the string "4", and its msg_content
        // object as that object's JSON text, as asserted below.
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class, push).setup().get();
        Intent main = awaitMain(flash);
        assertEquals(MAIN, main.getComponent().getClassName());
        assertEquals("4", main.getStringExtra("type"));
        assertEquals("{\"areaCode\":\"110105\"}", main.getStringExtra("pushData"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !(dialog instanceof UserProtocolDialog));
        // The post count is unchanged, so a later run asks for no ad positions.
        assertEquals(adsenseRequests, LocalServer.posted("/adsense/v2/all").size());
        // No database file exists at all, because the copy flag says the copy was already done.
        assertFalse(app.getDatabasePath("weatherCity.db").exists());
    }

    @Test
    public void refusedPermissionsGetTheirDialogThenTheSplashGoesOn() throws Exception {
        // Denies all the helper's permissions and marks agreement, so the splash goes straight to
        // asking for the permissions.
        shadowOf(app).denyPermissions(PermissionHelper.PERMISSIONS);
        PreferenceHelper.getInstance().putBoolean("user_click_protocol", true);
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        // The system's permission dialog, answered "deny".
        Intent ask = shadowOf(app).getNextStartedActivity();
        // Robolectric records the permission request as a started activity. The test answers it
        // with the same names and an all-denied result for each.
        String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] denied = new int[names.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        shadowOf(flash).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied));
        shadowOf(getMainLooper()).idle();

        // One refusal raises the stored request count from 0 to 1.
        assertEquals(1, PreferenceHelper.getInstance().getInt(PermissionHelper.KEY_REQUEST_TIMES, 0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The explanation names the phone, location and storage permissions.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("电话、位置、存储"));
        // Taking the negative button lets the splash go on to the main page without the
        // permissions.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(MAIN, awaitMain(flash).getComponent().getClassName());
    }

    @Test
    public void declineOpensPrivacyTermsThenGoesOnWithoutAgreement() throws Exception {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ((UserProtocolDialog) ShadowDialog.getLatestDialog()).no.performClick();

        // Declining starts the terms page without setting the agreement flag.
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), terms.getComponent().getClassName());
        assertFalse(PreferenceHelper.getInstance().getBoolean("user_click_protocol", false));
        // A cancelled result is what the terms page's next button returns, as
        // PermissionsActivityTest checks.
        shadowOf(flash).receiveResult(terms, Activity.RESULT_CANCELED, null);

        assertEquals(MAIN, awaitMain(flash).getComponent().getClassName());
        // The splash still reaches the main page while the flag stays false, so going on does not
        // count as agreeing.
        assertFalse(PreferenceHelper.getInstance().getBoolean("user_click_protocol", false));
    }
}
