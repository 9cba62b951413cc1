/*
 * Checks how MultiTypeAdapter's holders bind the rows that WeatherPresenter builds from the local
 * server. Before each test, HomeRowsHost is opened for 110105 and the test waits until its page
 * has had a successful response. The holder helper makes the RecyclerView tall enough for every
 * row to be laid out, then returns the first bound holder of a class. Each test compares holder
 * views with the row beans in page.mRows.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.main.bean.item.CommItemBean;
import com.pelvivel.jk.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.jk.weather.main.bean.item.HomeItemBean;
import com.pelvivel.jk.weather.main.bean.item.LivingItemBean;
import com.pelvivel.jk.weather.main.holder.item.Days16ItemHolder;
import com.pelvivel.jk.weather.main.holder.item.HomeItemHolder;
import com.pelvivel.jk.weather.main.holder.item.LivingItemHolder;
import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.pelvivel.jk.weather.main.holder.item.WeatherVideoBannerItemHolder;
import com.pelvivel.jk.weather.main.holder.item.ZgMinuteWaterItemHolder;
import com.pelvivel.jk.weather.main.holder.item.ZxHours24ItemHolder;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.InfosFragment;
import com.pelvivel.jk.weather.news.bean.ResultBeanEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A followed city's home list as its page builds it (HomeRowsHost, as WeatherFragment does):
 * WeatherPresenter's rows from the local server, bound by MultiTypeAdapter's holders.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {
    private HomeRowsHost.RowsPage page;

    @Before
    public void setUp() throws InterruptedException {
        LocalServer.start();
        Intent intent = new Intent().putExtra("areaCode", "110105").putExtra("name", "朝阳区");
        HomeRowsHost host = Robolectric.buildActivity(HomeRowsHost.class, intent).setup().get();
        // Waiting on mSuccess means the rows come from a successful answer rather than from the
        // cache alone.
        await(() -> host.mPage != null && host.mPage.mSuccess);
        page = host.mPage;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The holder of the first row of a type (the list is made tall enough for every row). */
    private <T extends RecyclerView.ViewHolder> T holder(Class<T> type) {
        RecyclerView list = page.mRecyclerView;
        // At 100000 px every row is laid out; otherwise rows below the fold would have no holder,
        // and findViewHolderForAdapterPosition would return null for them.
        list.getLayoutParams().height = 100000;
        list.requestLayout();
        // Idling runs the requested layout before the holders are looked up.
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < page.mAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (type.isInstance(holder)) {
                return type.cast(holder);
            }
        }
        // Reaching here means no bound holder of that class exists among the rows.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void everyRowShowsTheServersWeather() throws InterruptedException {
        // Row 0 is the home row, which carries the real-time bean and the first days.
        RealTimeWeatherBean realTime = ((HomeItemBean) page.mRows.get(0)).realTime;
        HomeItemHolder home = holder(HomeItemHolder.class);
        // The shown temperature is the rounded real-time value, so 23.6 would show as "24".
        assertEquals(String.valueOf(Math.round(realTime.getTemperature())), home.temperTv.getText().toString());
        assertEquals(realTime.getWeatherDesc(), home.skyconDescTv.getText().toString());
        Days16Bean.DaysEntity today = ((HomeItemBean) page.mRows.get(0)).day2List.get(0);
        assertEquals(today.getSkyconDesc(), home.dayCommView.mSkyView.getText().toString());

        // Not the located city: no minute rain, so its row is left out.
        assertEquals(View.GONE, holder(ZgMinuteWaterItemHolder.class).itemView.getVisibility());
        // The hour row's inner list must hold 24 hourly items.
        assertEquals(24, ((RecyclerView) holder(ZxHours24ItemHolder.class).mHour24ItemView
                .findViewById(com.pelvivel.jk.weather.R.id.item_home_hour24_recyclerview)).getAdapter().getItemCount());

        Days16ItemBean days = null;
        // The loop keeps the last Days16ItemBean in the rows.
        for (CommItemBean row : page.mRows) {
            days = row instanceof Days16ItemBean ? (Days16ItemBean) row : days;
        }
        Days16ItemHolder days16 = holder(Days16ItemHolder.class);
        assertEquals(days.day16List.size(), days16.llFifteenDayWeather.getChildCount());
        // Child 2 of the fifteen-day strip must show day16List entry 2's maximum temperature
        // string, one child per day.
        TextView high = days16.llFifteenDayWeather.getChildAt(2).findViewById(com.pelvivel.jk.weather.R.id.day_weather_temper);
        assertEquals(days.day16List.get(2).getMaxTemperStr(), high.getText().toString());

        LivingItemHolder living = holder(LivingItemHolder.class);
        // The living row must show 6 indexes, the first named 穿衣.
        assertEquals(6, living.mLivingAdapter.getData().size());
        assertEquals("穿衣", living.mLivingAdapter.getData().get(0).name);

        WeatherVideoBannerItemHolder videos = holder(WeatherVideoBannerItemHolder.class);
        // The banner fills after the cached video list is read, so it is polled.
        await(() -> videos.bannerAdapter.getRealCount() > 0);
        assertEquals(View.VISIBLE, videos.vLayoutRoot.getVisibility());
        assertEquals("本地天气预报", videos.bannerAdapter.getData(0).weatherVideo.mediaName);
    }

    @Test
    public void aLivingRowHiddenWithoutIndexesShowsAgainWhenTheyCome() throws InterruptedException {
        LivingItemHolder living = holder(LivingItemHolder.class);
        LivingItemBean bean = null;
        for (CommItemBean row : page.mRows) {
            bean = row instanceof LivingItemBean ? (LivingItemBean) row : bean;
        }
        // An offline start's cache without the day's indexes hides the row; a refresh brings them.
        List<LivingEntity> indexes = bean.livingList;
        bean.livingList = new ArrayList<>();
        // Binding with an empty index list must hide the row.
        living.bindData(bean, new ArrayList<>());
        assertEquals(View.GONE, living.mRootView.getVisibility());
        bean.livingList = indexes;
        // With the indexes back and refresh set, the same holder must show again.
        bean.refresh = true;
        living.bindData(bean, new ArrayList<>());
        assertEquals(View.VISIBLE, living.mRootView.getVisibility());
        // The height is checked as well as the visibility, so the shown row has wrap-content
        // height again.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, living.mRootView.getLayoutParams().height);
    }

    @Test
    public void newsRowShowsTheChannelsAndTheFirstPage() throws InterruptedException {
        NewsItemHolder news = holder(NewsItemHolder.class);
        // The news channels and their first page load after binding, so both are polled.
        await(() -> news.mNewsPagerAdapter.getCount() > 0 && news.mNewsPagerAdapter.getCurFragment(0) != null);
        assertEquals(4, news.mNewsPagerAdapter.getCount());
        assertEquals("天气", news.mNewsPagerAdapter.getPageTitle(1));
        InfosFragment first = (InfosFragment) news.mNewsPagerAdapter.getCurFragment(0);
        await(() -> first.mInfoAdapter != null && first.mInfoAdapter.getItemCount() > 0);
        // The first item of the first channel is cast to ResultBeanEntity to read its title.
        ResultBeanEntity item = (ResultBeanEntity) first.mInfoAdapter.mList.get(0);
        assertEquals("推荐资讯第1条", item.getResultYDBean().getTitle());
    }
}
