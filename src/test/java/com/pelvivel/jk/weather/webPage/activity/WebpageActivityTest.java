/*
 * Checks that WebpageActivity shows the title extra, loads the url extra, and answers calls from
 * the page. Calls through the "android" JavaScript interface are answered by loading javascript:
 * URLs that call the named function. JsBridge prompts are handled once the page has finished.
 * Robolectric's WebView loads nothing, so the tests call onPageFinished and onJsPrompt by hand and
 * read the last loaded URL.
 */
package com.pelvivel.jk.weather.webPage.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.jsbridge.XiaoManInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebpageActivityTest {
    /**
     * A local address whose path and placeId query form the page both tests open.
     */
    private static final String PAGE = "http://127.0.0.1/xm/video?placeId=p9";

    @Test
    public void loadsTheGivenPageAndAnswersThePageCalls() {
        Intent intent = new Intent().putExtra("url", PAGE).putExtra("title", "视频");
        WebpageActivity activity = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        assertEquals("视频", ((TextView) activity.findViewById(R.id.web_title)).getText().toString());
        WebView view = activity.mLWWebView;
        ShadowWebView web = shadowOf(view);
        assertEquals(PAGE, web.getLastLoadedUrl());

        // The video page asks its interface "android" for the device's parameters.
        ((XiaoManInterface) web.getJavascriptInterface("android")).showInterface("{\"method\":\"setAdParams\",\"callback\":\"onParams\"}");
        shadowOf(getMainLooper()).idle();
        // The answer calls onParams with a JSON object whose last field is versionName "1.0.0".
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().matches("javascript:onParams\\(\\{.*\"versionName\":\"1.0.0\"\\}\\)"));

        // Once loaded, the page has the bridge: action 0002 answers the network type to its function,
        // and jsToNative's WEB_PAGE_FINISH closes the screen.
        web.getWebViewClient().onPageFinished(view, PAGE);
        // A prompt starting with "JsBridge:" carries JSON with module, method and args; the single
        // argument is itself a JSON string, hence the escaped quotes.
        web.getWebChromeClient().onJsPrompt(view, PAGE, "JsBridge:{\"module\":\"webpage\",\"method\":\"deal\","
                + "\"args\":[\"{\\\"action\\\":\\\"0002\\\",\\\"callbackMethod\\\":\\\"onNet\\\"}\"]}", "", null);
        shadowOf(getMainLooper()).idle();
        // Under Robolectric the network type reported is "mobile", passed to the callback named in
        // the action.
        assertEquals("javascript:onNet({\"type\":\"mobile\"})", web.getLastLoadedUrl());
        web.getWebChromeClient().onJsPrompt(view, PAGE, "JsBridge:{\"module\":\"jsToNative\",\"method\":\"doAction\","
                + "\"args\":[\"{\\\"action\\\":\\\"WEB_PAGE_FINISH\\\"}\"]}", "", null);
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoCallWithoutParamsIsIgnoredAndGoingBackRefreshesThePage() {
        Intent intent = new Intent().putExtra("url", PAGE).putExtra("title", "视频");
        WebpageActivity activity = Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.mLWWebView);
        XiaoManInterface page = (XiaoManInterface) web.getJavascriptInterface("android");
        page.showInterface("{\"method\":\"showAd\",\"callback\":\"onAd\"}");
        shadowOf(getMainLooper()).idle();
        // The last URL is still the page itself, which shows that showAd without params made no
        // callback.
        assertEquals(PAGE, web.getLastLoadedUrl());

        // With back navigation possible, goBack takes the path that refreshes the page.
        web.setCanGoBack(true);
        page.showInterface("{\"method\":\"goBack\"}");
        // One second of looper time is allowed so the refresh call, which may be posted with a
        // delay, runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("javascript:xmActivityRefresh()", web.getLastLoadedUrl());
    }
}
