/*
 * Drives the settings screens with Robolectric against the local server. One test toggles a push
 * switch, recreates the activity to see what was kept, then waits for the version check's toast.
 * Another replays the privacy row's intent into a WebActivity. The last grants one permission and
 * checks each privacy row's remark and what tapping it starts. remark() reads a row's remind text.
 */
package com.pelvivel.jk.weather.modules.settings.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screens as the drawer opens them: the push switches, the version check against the
 * local server, the privacy policy's page, and the privacy page's permission rows.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    public void setUp() {
        LocalServer.start();
    }

    @Test
    public void switchStaysOffAndVersionCheckTellsTheServersAnswer() throws InterruptedException {
        // This first instance only toggles the switch and is then destroyed. The second instance
        // can only show the toggle if the value was stored.
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        first.get().todayWeatherSwitch.performClick();
        first.pause().stop().destroy();

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // One click turned today's switch off. Tomorrow's switch was never touched and stays on.
        assertFalse(settings.todayWeatherSwitch.isChecked());
        assertTrue(settings.tomorrowWeatherSwitch.isChecked());

        // The server's newest version is the installed one.
        settings.findViewById(R.id.rl_check_version_update).performClick();
        // The version answer arrives asynchronously, so the main looper is pumped until any toast
        // appears, at most 200 rounds of 20 ms.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, settings.mTextNewVersion.getVisibility());
    }

    @Test
    public void privacyPolicyRowOpensItsPageUnderItsTitle() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_privacy_policy).performClick();
        // The intent the row started is replayed to build the page it would open.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void privacyPageShowsEachPermissionsStateAndSendsAMissingOneToTheSystemSettings() {
        // Only storage is granted, so only the story row should read 已开启. Phone and location read
        // 去设置.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PrivacySettingsActivity privacy = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();

        assertEquals("已开启", remark(privacy.itemPrivacyStory));
        assertEquals("去设置", remark(privacy.itemPrivacyPhone));
        assertEquals("去设置", remark(privacy.itemPrivacyLocation));

        privacy.itemPrivacyStory.performClick();
        shadowOf(getMainLooper()).idle();
        privacy.itemPrivacyPhone.performClick();
        shadowOf(getMainLooper()).idle();
        // The held permission's row stays; the missing one's opens the app's system settings.
        Intent next = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // getNextStartedActivity removes what it returns, so null here proves only the missing
        // permission's tap started anything.
        assertNull(shadowOf(privacy).getNextStartedActivity());
    }

    private static String remark(View item) {
        return ((TextView) item.findViewById(R.id.tv_setting_item_remind)).getText().toString();
    }
}
