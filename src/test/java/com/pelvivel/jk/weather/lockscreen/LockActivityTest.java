/*
 * Checks the lock screen end to end under Robolectric. It starts the local server and waits until
 * the config request has stored the self-run entry for position 3010. It then caches one city's
 * weather and starts the keep-alive work, and sends screen-off broadcasts with the lock switch
 * preference off and then on. Only the second broadcast may start LockActivity. That activity is
 * built from the started intent and its clock, city, temperature and ad container are checked. A
 * user-present broadcast must then finish it.
 */
package com.pelvivel.jk.weather.lockscreen;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.melnonia.base.BaseLockView;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.keeplive.keeplive.XNKeepAliveManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import unnamed.ConfigPrefs;
import unnamed.PreferenceHelper;
import unnamed.SpHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {

    /**
     * Polls up to 300 times, idling the main looper and sleeping 20 ms each round, so about 6 s of
     * sleep at most. The final assert makes a timeout fail the test instead of letting it go on
     * with the condition unmet.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void screenOffOpensTheLockScreenWithTheCachedWeatherWhileSwitchedOnAndUnlockingClosesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.start();
        ConfigRequest.getInstance().requestNewConfigData(app);
        // The lock ad below falls back to this position's self-run content, so the config must
        // have stored it before the lock screen opens.
        await(() -> !ConfigPrefs.getInstance().getString(AdsConfig.KEY_SELF_PREFIX + "3010", "").isEmpty());
        // The default city's weather, cached as the home page caches it.
        RealTimeWeatherBean weather = new RealTimeWeatherBean();
        weather.areaCode = "110101";
        weather.cityName = "东城区";
        weather.temperature = 23.6;
        // Both the area code and the weather JSON under that code are saved, so the lock view can
        // find the default city and then its weather.
        SpHelper.saveAreaCode(weather.areaCode);
        SpHelper.saveRealTimeWeather(weather.areaCode, new Gson().toJson(weather));
        // The home page's keep-alive line, with the app's lock switch off, then on.
        PreferenceHelper.getInstance().putBoolean("Keep_lockIsOpen", false);
        // The keep-alive work is started before any screen-off broadcast, because the assertions
        // below rely on those broadcasts being heard.
        XNKeepAliveManager.getInstance(app).isUserLockActivity(true).startWork(app);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Idling delivers the broadcast and runs what it posts before the started-activity queue
        // is read.
        shadowOf(getMainLooper()).idle();
        // With the switch off, nothing may be started; the queue must be empty here for the next
        // check to see only the second broadcast's start.
        assertNull(shadowOf(app).getNextStartedActivity());

        PreferenceHelper.getInstance().putBoolean("Keep_lockIsOpen", true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), started.getComponent().getClassName());

        // The activity is built from the very intent the broadcast started, so it gets whatever
        // extras the receiver put in it.
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class, started).setup();
        LockActivity lock = controller.get();
        BaseLockView view = lock.mLockView;
        // The clock starts when its window shows (Robolectric does not tell it so).
        view.lockTimeTxt.onVisibilityAggregated(true);
        assertTrue(view.lockTimeTxt.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals("东城区", view.tvCity.getText().toString());
        // The cached 23.6 is expected to be rounded to 24 and shown with a degree sign.
        assertEquals("24°", view.tvWeatherTemp.getText().toString());
        // The lock ad: the network's (no fill) gives way to the position's self-run content.
        await(() -> view.mAdContainer.getChildCount() > 0 && view.mAdContainer.isShown());

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(getMainLooper()).idle();
        assertTrue(lock.isFinishing());
        // Tears the activity down so it does not outlive this test.
        controller.pause().stop().destroy();
    }
}
