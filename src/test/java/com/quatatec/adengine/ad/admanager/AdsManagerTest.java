/*
 * Robolectric tests of the ad engine's positions against the local server's ad configuration.
 * setUp requests the config and waits until self-run content 3005 is cached, then each load asks
 * AdsManager for a position and waits for success or error. Together the tests cover a
 * networks-only position failing, self-run views with their title and image, a carousel of
 * contents, a close that holds for the day, and a daily cap of 10. All loads share one activity,
 * and the close and cap results rely on state the engine keeps between loads.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvivel.jk.weather.config.ConfigRequest;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.view.selfview.SelfTopBannerAdView;
import com.quatatec.adengine.config.AdsConfig;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import unnamed.ConfigPrefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private Activity activity;

    /** Records what the engine tells a screen. */
    static class Events implements AdListener {
        /**
         * Events are kept in arrival order, so a test can compare the whole list, for example
         * "[error]".
         */
        final List<String> events = new ArrayList<>();
        /**
         * Holds the AdInfo from the latest success; it stays null if the load ended in error.
         */
        AdInfo success;
        int errorCode;

        public void adSuccess(AdInfo adInfo) {
            success = adInfo;
            events.add("success");
        }

        public void adExposed(AdInfo adInfo) {
            events.add("exposed");
        }

        public void adClicked(AdInfo adInfo) {
            events.add("clicked");
        }

        public void adClose(AdInfo adInfo) {
            events.add("close");
        }

        public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
            this.errorCode = errorCode;
            events.add("error");
        }

        /**
         * Skips and status changes are not recorded, so they never appear in the list.
         */
        public void adSkipped(AdInfo adInfo) {
        }

        public void onADStatusChanged(AdInfo adInfo) {
        }
    }

    private static void await(BooleanSupplier done) {
        // Up to 200 rounds of looper idling and 20 ms sleeps, about four seconds, before it
        // asserts the condition.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void setUp() {
        LocalServer.start();
        // The app's config request: the ad configuration, then the self-run contents it names.
        ConfigRequest.getInstance().requestNewConfigData(RuntimeEnvironment.getApplication());
        // Content 3005 is treated as the sign that the config and the self-run contents it names
        // have been cached.
        await(() -> !ConfigPrefs.getInstance().getString(AdsConfig.KEY_SELF_PREFIX + "3005", "").isEmpty());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Each call uses a fresh listener and waits for the first success or error from the engine.
     */
    private Events load(String position) {
        Events events = new Events();
        NiuAdEngine.getAdsManger().loadAd(activity, position, events);
        await(() -> events.events.contains("success") || events.events.contains("error"));
        return events;
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the CharSequence text, which need not be a String; the search is
        // depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPositionOfNetworksOnlyEndsInTheCallersErrorFallback() {
        Events events = load("zhuge_home_float_banner");
        // Only an error arrives, with no success or other events, and its code is CODE_NO_AD.
        assertEquals("[error]", events.events.toString());
        assertEquals(AdsManager.CODE_NO_AD, events.errorCode);
    }

    @Test
    public void aSelfRunAdShowsItsViewWithTheConfigsTitleAndImage() {
        // The network first in the position's order fills nothing; the self-run content does.
        Events events = load("zhuge_addcity_banner");
        View view = events.success.getAdView();
        assertNotNull(view);
        assertNotNull(findText(view, "城市天气对比"));
        ImageView image = view.findViewById(R.id.iv_big_img);
        // The screen puts the view in its layout, where the picture gets its size and loads.
        activity.setContentView(view);
        // The placeholder's bitmap width is what the wait below uses to tell the placeholder apart
        // from a fetched picture.
        int placeholder = ((BitmapDrawable) activity.getDrawable(R.mipmap.img_infostream_ad_default_big_pic)).getBitmap().getWidth();
        await(() -> {
            Drawable drawable = image.getDrawable();
            if (!(drawable instanceof BitmapDrawable)) {
                return false;
            }
            // A fetched picture is cropped to the view; the placeholder (also shown on an error)
            // keeps its own size.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmap.getWidth() == image.getWidth() && bitmap.getWidth() != placeholder;
        });
    }

    @Test
    public void aCarouselPositionShowsAllItsSelfRunContentsInTheTopBanner() {
        Events events = load("zhuge_home_topbanner");
        View view = events.success.getAdView();
        activity.setContentView(view);
        shadowOf(getMainLooper()).idle();
        assertTrue(view instanceof SelfTopBannerAdView);
        // The top banner's mViewPager holds the ViewPager2 as its first child.
        ViewPager2 pages = (ViewPager2) ((SelfTopBannerAdView) view).mViewPager.getChildAt(0);
        // The position names two self-run contents, and the carousel shows both.
        assertEquals(2, pages.getAdapter().getItemCount());
    }

    @Test
    public void aClosedAdIsNotShownAgainThatDay() {
        Events events = load("zhuge_addcity_banner");
        events.success.getAdView().findViewById(R.id.iv_ad_close_top).performClick();
        assertTrue(events.events.contains("close"));
        // A second load of the same position that day ends with CODE_CLOSED_TODAY instead of an
        // ad.
        assertEquals(AdsManager.CODE_CLOSED_TODAY, load("zhuge_addcity_banner").errorCode);
    }

    @Test
    public void aPositionShowsAtMostItsDailyCap() {
        int shown = 0;
        // Loads until one ends without a success; each call has its own listener, so success is
        // null only for that failing load.
        while (load("zhuge_home_insert_221").success != null) {
            shown++;
        }
        // Ten shows succeed before the daily cap; the eleventh load reports CODE_DAY_LIMIT.
        assertEquals(10, shown);
        assertEquals(AdsManager.CODE_DAY_LIMIT, load("zhuge_home_insert_221").errorCode);
    }
}
