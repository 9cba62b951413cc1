/*
 * Puts YdInfoStreamAdapter in a plain RecyclerView on a bare activity, loads three news rows and
 * checks what a user sees and does there. The ad test fetches config, has the ad engine load an ad
 * for a named position, wraps the loaded view in an InfoStreamAd for position 1 and inserts it.
 * The dislike test taps a row's delete view and waits for the row to leave. The tap test attaches
 * the list to the window and sends touch events, so the title's own click handling runs. The title
 * helper lays the list out by hand, so view holders exist without a window.
 */
package com.pelvivel.jk.weather.modules.news.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.pelvivel.jk.weather.news.bean.ResultYDBean;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;
import com.quatatec.adengine.bean.InfoStreamAd;
import com.quatatec.adengine.config.AdsConfig;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news feed's list as InfosFragment fills it: the news rows (a tap on a title opens the
 * article), and an ad the engine loaded put at its place as NewsPlaceAdListener does.
 */
@RunWith(RobolectricTestRunner.class)
public class YdInfoStreamAdapterTest {
    /**
     * These fields are rebuilt in setUp for each test, and the adapter starts with the three rows
     * 新闻1 to 新闻3.
     */
    private Activity activity;
    private RecyclerView list;
    private YdInfoStreamAdapter adapter;

    /**
     * Runs 300 rounds of looper idle followed by a 20 ms sleep, about six seconds. An interrupt
     * becomes an assertion error, so callers need not declare it.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the given string.
     * contentEquals compares against any CharSequence, including styled text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private String title(int row) {
        // Measures and lays out the detached list at 1080 by 5000 pixels, so its rows get bound
        // holders before one is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    @Before
    public void setUp() {
        LocalServer.start();
        // A bare Activity is enough as context; only the tap test puts the list into its window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new YdInfoStreamAdapter(activity);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        List<ResultBeanEntity> news = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ResultYDBean item = new ResultYDBean();
            item.ctype = "news";
            item.docid = "1-" + i;
            item.title = "新闻" + i;
            item.source = "天气网";
            item.date = "2024-05-01 08:00:00";
            // Each article URL points at the local server's /news/1/<i>, so the tap test can
            // compare the URL the article page opens.
            item.url = System.getProperty(LocalServer.KEY_SERVER_URL) + "/news/1/" + i;
            ResultBeanEntity entity = new ResultBeanEntity();
            entity.setResultYDBean(item);
            news.add(entity);
        }
        adapter.replace(news);
    }

    @Test
    public void anAdTheEngineLoadedTakesItsPlaceAmongTheNews() {
        ConfigRequest.getInstance().requestNewConfigData(RuntimeEnvironment.getApplication());
        // Waits until config has stored the self-run entry under the prefix plus "3006" before
        // asking the engine for an ad.
        await(() -> !ConfigPrefs.getInstance().getString(AdsConfig.KEY_SELF_PREFIX + "3006", "").isEmpty());
        List<AdInfo> loaded = new ArrayList<>();
        NiuAdEngine.getAdsManger().loadAd(activity, "zhuge_info_ad1", new AdListenerHelper() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                loaded.add(adInfo);
            }
        });
        await(() -> !loaded.isEmpty());
        // The InfoStreamAd names position 1, the ad id and the position name. It then takes the
        // loaded ad's style and view, so insertAd places that view at row 1.
        InfoStreamAd ad = new InfoStreamAd(1, loaded.get(0).getAdId(), "zhuge_info_ad1");
        ad.adStyle = loaded.get(0).getAdStyle();
        ad.setAdView(loaded.get(0).getAdView());
        adapter.insertAd(ad);

        // The list still has three rows: the ad has taken row 1 in place of 新闻2, with 新闻1 before
        // it and 新闻3 after it.
        assertEquals(3, adapter.getItemCount());
        assertEquals("新闻1", title(0));
        // The ad row shows the text 穿衣建议 somewhere in its view tree, found by the recursive
        // search.
        assertTrue(shows(list.findViewHolderForAdapterPosition(1).itemView, "穿衣建议"));
        assertEquals("新闻3", title(2));
    }

    @Test
    public void aDislikedNewsItemLeavesTheListOnceTheServerHasIt() {
        assertEquals("新闻2", title(1));
        // Taps row 1's delete view. The row counts as gone only when the item count drops to 2, at
        // which point 新闻3 has moved up to row 1.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete).performClick();
        await(() -> adapter.getItemCount() == 2);
        assertEquals("新闻3", title(1));
    }

    @Test
    public void aTapOnANewsTitleOpensItsArticle() {
        // Attaching the list to the window and idling gives its views real window positions, which
        // the touch events need.
        activity.setContentView(list);
        shadowOf(getMainLooper()).idle();
        View title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        int[] at = new int[2];
        title.getLocationInWindow(at);
        // Aims at the centre of the first title: its window position plus half its width and half
        // its height.
        float x = at[0] + title.getWidth() / 2f;
        float y = at[1] + title.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The events go through the decor view, as a real tap would, with down and up 50 ms apart
        // at the same point.
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebpageActivity.class.getName(), page.getComponent().getClassName());
        // The started page receives the first article's URL as its url extra.
        assertEquals(System.getProperty(LocalServer.KEY_SERVER_URL) + "/news/1/1", page.getStringExtra("url"));
    }
}
