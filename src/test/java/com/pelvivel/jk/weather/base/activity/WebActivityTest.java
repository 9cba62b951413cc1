/*
 * Opens WebActivity with a title and a start URL in the intent, then checks that the title is
 * shown and the URL loaded into the web view. It then checks Back twice. When there is a page
 * behind the current one, the key is consumed, goBack is called once and the activity stays open.
 * On a freshly opened screen, Back finishes the activity.
 */
package com.pelvivel.jk.weather.base.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * The start URL passed in the intent and expected as the web view's last loaded page.
     */
    private static final String START = "http://127.0.0.1/widgets/desktop?source=zhuge";

    @Test
    public void loadsTheGivenPageAndBackWalksItsHistory() {
        WebActivity activity = open();
        assertEquals("桌面插件", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ShadowWebView webView = shadowOf(activity.mWebview);
        assertEquals(START, webView.getLastLoadedUrl());

        // A link followed inside the page: Back steps back in the page's history, the screen stays.
        webView.pushEntryToHistory(START);
        // With two entries, the shadow's history has a page behind the current one, so Back has
        // somewhere to go.
        webView.pushEntryToHistory("http://127.0.0.1/widgets/stagnation?source=zhuge");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Counts the goBack calls on the shadow: one key press, one step back.
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // On the start page Back closes the screen.
        WebActivity fresh = open();
        // A newly built activity's web view has no page behind its current one, so Back falls
        // through to closing the screen.
        fresh.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(fresh.isFinishing());
    }

    /**
     * Builds the intent with the title and URL extras and runs the activity through create, start
     * and resume, so the page has loaded before any check.
     */
    private static WebActivity open() {
        Intent intent = new Intent().putExtra("WEBVIEW_TITLE", "桌面插件").putExtra("WEBVIEW_TITLE_URL", START);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }
}
