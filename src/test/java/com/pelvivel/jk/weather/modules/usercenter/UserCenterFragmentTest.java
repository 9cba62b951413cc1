/*
 * Hosts UserCenterFragment in a plain FragmentActivity and waits for its login state and operation
 * rows to be filled from the local server. It then checks the two row titles and that tapping the
 * second row starts WebpageActivity with a content URL.
 */
package com.pelvivel.jk.weather.modules.usercenter;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.usercenter.mvp.fragment.UserCenterFragment;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    /** Hosted as MainActivity hosts its tabs: added to a plain activity. */
    @Test
    public void showsSignedOutAndTheTabsOperationContents() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterFragment fragment = new UserCenterFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the polling
        // starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        long end = System.currentTimeMillis() + 15_000;
        // Waits up to 15 s until there are at least two operation rows and a login text.
        while ((fragment.llOperate.getChildCount() < 2 || fragment.tvLoginState.length() == 0) && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("未登录", fragment.tvLoginState.getText().toString());
        assertEquals(2, fragment.llOperate.getChildCount());
        assertEquals("天气提醒设置", ((TextView) fragment.llOperate.getChildAt(0).findViewById(R.id.tv_operate_title)).getText().toString());
        assertEquals("生活指数", ((TextView) fragment.llOperate.getChildAt(1).findViewById(R.id.tv_operate_title)).getText().toString());

        fragment.llOperate.getChildAt(1).performClick();
        // Read from the application's shadow, where this start is recorded.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebpageActivity.class.getName(), page.getComponent().getClassName());
        // The row's page is expected to be /content/page/3012 on the server.
        assertTrue(page.getStringExtra("url").endsWith("/content/page/3012"));
    }
}
