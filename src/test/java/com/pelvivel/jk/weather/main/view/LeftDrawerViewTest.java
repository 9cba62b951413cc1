/*
 * Runs the main screen's left drawer through MainActivityTest's helpers. A located first run uses
 * a fixed position, and a second followed city is stored in the database and announced on the
 * EventBus. The test then taps rows of the drawer's RecyclerView. The `tap` helper idles the main
 * looper before and after each click and lays the list out, so its rows exist as child views. The
 * test waits until both the home pager and the drawer hold two entries before it touches the list.
 * MainActivityTest.closeAll handles teardown after each test.
 */
package com.pelvivel.jk.weather.main.view;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.activity.MainActivityTest;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's drawer of followed cities, after a first run located 朝阳区 and 西湖区 was
 * added: tapping the second city shows its page; in edit mode it is deleted, and when the drawer
 * closes the home page is left with the located city alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftDrawerViewTest {

    /** Taps a view of the row as a user would, after the drawer's tap debounce. */
    private static void tap(RecyclerView list, int row, int id) {
        // Advancing the looper's clock by a second first puts this click outside the debounce
        // window that began with the previous click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Measuring and laying the list out at 480×800 makes it bind its rows as child views;
        // without this, getChildAt(row) can return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(row).findViewById(id).performClick();
        // The second idle runs the work the click posted before the caller checks its effect.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void close() {
        MainActivityTest.closeAll();
    }

    @Test
    public void secondCitySwitchesThePageAndDeletingItLeavesOne() throws Exception {
        // Fixes the position reported as the device's location; the final assertion expects the
        // home page to have resolved it to 朝阳区.
        System.setProperty("amap.location", "39.9219,116.4436");
        // true selects the location-allowed first run, the variant the add-city test also pairs
        // with a fixed position.
        MainActivityTest.afterSplash(true);
        MainActivity main = MainActivityTest.open(MainActivity.class, null);
        HomeMainFragment home = (HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0);
        MainActivityTest.shownCity(home);
        AttentionCityEntity added = new AttentionCityEntity();
        added.setAreaCode("330106");
        added.setCityName("西湖区");
        added.setDistrict("西湖区");
        // The city is stored first and then announced on the default EventBus; the await below
        // confirms that both the home pager and the drawer grew to two entries.
        AttentionCityHelper.insertAttentionCity(added);
        EventBus.getDefault().post(new AddAttentionDistrictEvent(added));
        // Acting earlier would tap a list that still holds only the located city, and row 1 would
        // not exist.
        MainActivityTest.await(() -> home.mFragmentList.size() == 2 && main.leftDrawerView.attentionCityWeatherModels.size() == 2);
        RecyclerView list = main.findViewById(R.id.left_drawer_recyclerview);

        main.findViewById(R.id.ly_weather_main_more).performClick();
        // Row 1 is the added city: the assertions that follow expect 西湖区 on screen and page index
        // 1.
        tap(list, 1, R.id.rl_city_item);
        MainActivityTest.await(() -> "西湖区".equals(home.weatherTitleCityName.getText().toString()));
        assertEquals(1, home.mCurrentPageIndex);

        main.findViewById(R.id.ly_weather_main_more).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Edit mode is what makes each row show the delete icon tapped next.
        main.findViewById(R.id.edit_city_ll).performClick();
        tap(list, 1, R.id.iv_attention_city_delete_icon);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The home pager is checked only after the back button closes the drawer.
        main.findViewById(R.id.rl_left_drawer_back).performClick();
        MainActivityTest.await(() -> home.mFragmentList.size() == 1);
        assertEquals("朝阳区", home.weatherTitleCityName.getText().toString());
        // The deleted city's area code is also gone from the database, not only from the screens.
        assertFalse(AttentionCityHelper.checkAreaCode("330106"));
    }
}
