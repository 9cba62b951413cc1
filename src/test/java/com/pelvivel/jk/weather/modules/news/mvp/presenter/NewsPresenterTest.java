/*
 * Runs a news channel's page request from NewsPresenter through to the local server and checks
 * what comes back to a stub view. setUp starts the server, stores a located city and builds Page
 * around a Robolectric activity as the presenter's view. request() clears the last list, fires
 * requestYdInfo, then pumps the main looper until a list or a failure arrives. The tests check the
 * list handed to Page. They also count the POSTs LocalServer records for /news/list, taking that
 * count before each request so posts from earlier tests don't matter.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.news.mvp.model.NewsModel;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;
import com.quatatec.adengine.bean.InfoStreamAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import localserver.LocalServer;
import unnamed.LocationHolder;
import unnamed.NewsContract;
import unnamed.NewsSubscriber;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A news channel's page request as InfosFragment makes it: through NewsPresenter (made by hand, as
 * the fragment makes it) and NewsApi to the local server, and back to the page as a list.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPresenterTest {
    private Page page;
    private NewsPresenter presenter;

    @Before
    public void setUp() {
        LocalServer.start();
        // The test expects this located city in the posted userInfo: region "北京市,北京市,朝阳区" and
        // cityCode "110105".
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("110105");
        city.setCity("北京市");
        city.setDistrict("朝阳区");
        LocationHolder.getInstance().setLocationCity(city);
        page = new Page(Robolectric.buildActivity(Activity.class).setup().get());
        // Page is the presenter's view, so every callback lands in Page's fields, where the tests
        // read it.
        presenter = new NewsPresenter(new NewsModel(null), page);
    }

    private void request(int pageIndex, String channel) throws Exception {
        // Cleared so the loop waits for this request's list and not the previous page's. failed is
        // never reset, so once it is true the loop returns at once.
        page.news = null;
        // The first argument is the current time in whole seconds, as a string.
        presenter.requestYdInfo(System.currentTimeMillis() / 1000 + "", pageIndex, channel, "北京市北京市");
        // At most 500 rounds of 20 ms, about 10 s. Idling runs the callbacks posted to the main
        // thread, and sleeping gives the request's background thread time to answer.
        for (int i = 0; i < 500 && page.news == null && !page.failed; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void pagesOfAChannelReachThePage() throws Exception {
        // Counted before the request so that the post read at index sent is this request's first.
        int sent = LocalServer.posted("/news/list").size();
        request(1, "天气");

        assertEquals(13, page.news.size());
        assertTrue(page.news.get(0).isYiDianInfo());
        assertEquals("天气资讯第1条", page.news.get(0).getResultYDBean().getTitle());
        assertTrue(page.userId.startsWith("u"));
        JsonObject userInfo = JsonParser.parseString(LocalServer.posted("/news/list").get(sent)).getAsJsonObject()
                .getAsJsonObject("clientInfo").getAsJsonObject("userInfo");
        assertEquals("北京市,北京市,朝阳区", userInfo.get("region").getAsString());
        assertEquals("110105", userInfo.get("cityCode").getAsString());

        // Page 2 starts at item 14 because page 1 held items 1 to 13.
        request(2, "天气");
        assertEquals(13, page.news.size());
        assertEquals("天气资讯第14条", page.news.get(0).getResultYDBean().getTitle());
        assertEquals(3, page.news.get(1).getResultYDBean().getImage_urls().size());
        assertFalse(page.failed);
    }

    @Test
    public void refusedRequestIsSentAgainThenEndsAsFailed() throws Exception {
        int sent = LocalServer.posted("/news/list").size();
        request(1, "无此频道");

        assertTrue(page.failed);
        assertNull(page.news);
        // One original post plus MAX_RETRIES resends before the failure reaches the view.
        assertEquals(1 + NewsSubscriber.MAX_RETRIES, LocalServer.posted("/news/list").size() - sent);
        // The presenter's requestCount is expected back at 0 after the failed request ends.
        assertEquals(0, presenter.requestCount);
    }

    /** The page side of the contract, keeping what the presenter hands it. */
    private static class Page implements NewsContract.View2 {
        private final Activity activity;
        List<ResultBeanEntity> news;
        String userId;
        boolean failed;

        Page(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void getNewsList(String ydUserId, List<ResultBeanEntity> data) {
            userId = ydUserId;
            news = data;
        }

        @Override
        public void cancelLoading(boolean visible) {
            // cancelLoading(false) is taken as the failure signal. A later cancelLoading(true)
            // would clear it.
            failed = !visible;
        }

        @Override
        public void insertAd(InfoStreamAd ad) {
        }

        @Override
        public void closeAd(InfoStreamAd ad) {
        }

        @Override
        public void showMessage(String message) {
        }
    }
}
