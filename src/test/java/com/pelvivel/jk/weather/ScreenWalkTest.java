/*
 * Drives the app from its splash to the main screen and drawer with touches dispatched through
 * each window, following each started screen by hand. tap sends the touch and then idles the main
 * looper in 40 ms frames; checkShown walks a view tree asserting size and placement; awaitStarted
 * polls for the splash's next activity. Idling the looper moves the emulated clock, which lets
 * timed guards and animations run out between steps. The steps must run in this order, since each
 * screen is opened from the intent the one before it started.
 */
package com.pelvivel.jk.weather;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;
import com.pelvivel.jk.weather.modules.flash.permissions.UserProtocolDialog;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.modules.wallpaper.WallpaperActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.ConfigCache;
import unnamed.PermissionHelper;
import unnamed.PreferenceHelper;

import static android.os.Looper.getMainLooper;
import static com.pelvivel.jk.weather.main.activity.MainActivityTest.closeAll;
import static com.pelvivel.jk.weather.main.activity.MainActivityTest.open;
import static com.pelvivel.jk.weather.main.activity.MainActivityTest.shownCity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new user's first run on a phone of 360 by 740 dp, walked by touch (the privacy dialog, the
 * wallpaper page, the bottom tabs, the drawer, its settings and feedback rows): each step taps its
 * control with a finger at the control's middle, as shown, so a control that is 0 px, off the
 * screen or under another view is not reached and the step fails. On each screen reached, every
 * shown control and text must have a size and, outside lists and pagers, lie whole on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {
    /**
     * The one application all steps share; its shadow collects started activities and granted
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void firstRunByTouchThroughTabsDrawerSettingsAndFeedback() throws Exception {
        // Started before the splash opens, so it is up for everything the screens do after it.
        localserver.LocalServer.start();
        System.setProperty("amap.location", "39.9219,116.4436");
        // All the listed permissions are granted up front, so checks of them already pass when the
        // splash runs.
        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        // The protocol flag starts false, so the assertion after the tap proves that the dialog's
        // yes button stored it.
        prefs.putBoolean("user_click_protocol", false);
        prefs.putBoolean("isFirstLaunchKey", true);
        prefs.putBoolean("frist", false);
        ConfigCache.setConfigVersion("0");

        FlashActivity flash = open(FlashActivity.class, null);
        // Runs the splash's posted work so that its dialog is showing before it is fetched as the
        // latest dialog.
        shadowOf(getMainLooper()).idle();
        UserProtocolDialog privacy = (UserProtocolDialog) ShadowDialog.getLatestDialog();
        checkShown(privacy.getWindow().getDecorView());
        // Tapped through the dialog's own window, since that window, not the splash's, takes
        // touches while it shows.
        tap(privacy.getWindow(), privacy.yes);
        assertTrue(prefs.getBoolean("user_click_protocol", false));

        // Polled rather than read once, because the splash may start its next screen only after
        // work on other threads finishes.
        Intent next = awaitStarted();
        assertEquals(WallpaperActivity.class.getName(), next.getComponent().getClassName());
        WallpaperActivity wallpaper = open(WallpaperActivity.class, next);
        checkShown(wallpaper.getWindow().getDecorView());
        tap(wallpaper.getWindow(), wallpaper.findViewById(R.id.tv_wallpaper_skip));
        // Skip must finish the wallpaper screen; its result code is then handed to the splash for
        // the intent that started it, and the splash's next start is what awaitStarted collects
        // below.
        assertTrue(wallpaper.isFinishing());
        shadowOf(flash).receiveResult(next, shadowOf(wallpaper).getResultCode(), null);

        MainActivity main = open(MainActivity.class, awaitStarted());
        shownCity((HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0));
        // The first run's guard over the screen goes after 10 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        checkShown(main.getWindow().getDecorView());
        ViewGroup tabs = (ViewGroup) main.navTab.getChildAt(0);
        // Tab 0 comes last: tapping it first would hit the page already shown and prove nothing,
        // and ending on it leaves the first page for the drawer steps.
        for (int tab : new int[]{1, 2, 0}) {
            tap(main.getWindow(), tabs.getChildAt(tab));
            // The pager's current item must equal the tapped tab's index, so the tab order matches
            // the page order.
            assertEquals(tab, main.viewPager.getCurrentItem());
            checkShown(main.getWindow().getDecorView());
        }

        // tap's 800 ms of idled frames lets the drawer finish sliding before it is asserted open.
        tap(main.getWindow(), main.findViewById(R.id.ly_weather_main_more));
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        checkShown(main.findViewById(R.id.weather_leftdrawer));
        // The settings screen is opened separately and the main activity is left as it was, so its
        // drawer is still open afterwards.
        tap(main.getWindow(), main.findViewById(R.id.setting_layout));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        checkShown(open(SettingsActivity.class, settings).getWindow().getDecorView());
        // Back in the drawer, its feedback row.
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // tap's idling moves the clock 800 ms past the last accepted tap, beyond ClickUtils2's
        // default 500 ms window, so a guard on this row doesn't drop the tap.
        tap(main.getWindow(), main.findViewById(R.id.rl_feedback));
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        checkShown(open(FeedBackActivity.class, feedback).getWindow().getDecorView());
    }

    /** Runs the splash's work until it starts a screen. */
    private Intent awaitStarted() throws InterruptedException {
        // A wall-clock bound of 30 s, as the splash's work runs on real threads; each round idles
        // the looper to deliver their results, then sleeps 20 ms.
        long end = System.currentTimeMillis() + 30_000;
        for (Intent started = null; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            // getNextStartedActivity pops the intent, so each started screen is returned once.
            if ((started = shadowOf(app).getNextStartedActivity()) != null) {
                return started;
            }
        }
        throw new AssertionError("no screen started");
    }

    /**
     * A finger's tap at the middle of the control as shown, to whatever lies on top there; then the
     * user's pause, its frames drawn (a drawer slides open).
     */
    private static void tap(Window window, View control) {
        Rect shown = new Rect();
        // getGlobalVisibleRect is false when the control is clipped away or off the screen, and
        // the rect is empty at 0 px; either way the step fails with the control's name.
        assertTrue("can't be touched: " + name(control), control.getGlobalVisibleRect(shown) && !shown.isEmpty());
        long now = SystemClock.uptimeMillis();
        // Sent through the window callback, so hit testing picks whatever view lies on top at that
        // point, not necessarily control; the up comes 50 ms after the down, well short of a long
        // press.
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0));
        View decor = window.getDecorView();
        // Frames are drawn into an offscreen bitmap of the decor's size; 20 rounds of 40 ms move
        // the clock 800 ms and drive running animations.
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(40));
            decor.draw(frame);
        }
    }

    /** Every shown control and text has a size and, outside a list or pager, lies whole on the screen. */
    private static void checkShown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view counts when it takes taps or shows non-empty text; invisible or gone views are
        // skipped above with their whole subtree.
        if (view.isClickable() || (view instanceof TextView && ((TextView) view).getText().length() > 0)) {
            assertTrue("0 px: " + name(view), view.getWidth() > 0 && view.getHeight() > 0);
            Rect shown = new Rect();
            // A visible rect of the full size means nothing clips the view; views under a list or
            // pager are exempt because they can be scrolled into place.
            assertTrue("off the screen: " + name(view), inList(view) || (view.getGlobalVisibleRect(shown)
                    && shown.width() == view.getWidth() && shown.height() == view.getHeight()));
        }
        // The loop condition ends at once for a view that isn't a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            checkShown(((ViewGroup) view).getChildAt(i));
        }
    }

    private static boolean inList(View view) {
        // Any ancestor that can scroll either way on either axis counts, and a RecyclerView or
        // ViewPager counts even when it can't move right now.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ViewGroup && (((View) parent).canScrollVertically(1) || ((View) parent).canScrollVertically(-1)
                    || ((View) parent).canScrollHorizontally(1) || ((View) parent).canScrollHorizontally(-1)
                    || parent instanceof androidx.recyclerview.widget.RecyclerView || parent instanceof androidx.viewpager.widget.ViewPager)) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = "";
        try {
            // For a view without an id the lookup throws NotFoundException, which leaves id empty.
            id = " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException ignored) {
        }
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
