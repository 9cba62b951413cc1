/*
 * Walks the add-city page through MainActivityTest's helpers. afterSplash(false) and a refused
 * PermissionHelper request set up a first run without location. The home page's dialog is then
 * declined, and the AddCityActivity it starts is opened from the recorded intent. typed sets the
 * search box and lays the result list out, so its rows can be read and clicked. The second test
 * uses the location-allowed setup with a fixed position and opens the page from the drawer's
 * add-city item. MainActivityTest.closeAll runs after each test.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.activity.MainActivityTest;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PermissionHelper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new user's first run that gets no location (the splash's and the home page's permission
 * requests declined): the home page's location dialog, declined, opens the add-city page; typing
 * part of a name lists the matching areas, an empty query lists none, a name nothing matches shows
 * the empty state, and a picked result is followed and shown by the home page. With location
 * allowed, the page opened from the drawer locates only when its relocate item is tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCityActivityTest {

    /**
     * Setting the text starts the search, the idle lets the results arrive, and the 480×800 layout
     * makes the list create row views for getChildAt.
     */
    private static RecyclerView typed(AddCityActivity page, String words) {
        ((EditText) page.findViewById(R.id.et_search_city_content)).setText(words);
        shadowOf(getMainLooper()).idle();
        RecyclerView results = page.findViewById(R.id.search_city_result_recycle);
        results.measure(0, 0);
        results.layout(0, 0, 480, 800);
        return results;
    }

    @After
    public void close() {
        MainActivityTest.closeAll();
    }

    @Test
    public void firstRunWithoutLocationAddsThePickedCity() throws Exception {
        MainActivityTest.afterSplash(false);
        // The splash's permission request, refused: the splash counts it.
        new PermissionHelper(MainActivityTest.open(FragmentActivity.class, null)).requestPermissions();
        MainActivity main = MainActivityTest.open(MainActivity.class, null);
        // Polls until the home page's location dialog is showing.
        MainActivityTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Declining the dialog is what starts the add-city page, and the main activity's shadow
        // records the intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AddCityActivity.class.getName(), started.getComponent().getClassName());
        AddCityActivity page = MainActivityTest.open(AddCityActivity.class, started);
        View resultLayout = page.findViewById(R.id.rl_search_city_result_layout);

        RecyclerView results = typed(page, "西湖");
        assertEquals(View.VISIBLE, resultLayout.getVisibility());
        // Two results, as in the presenter test: the district and the scenic spot.
        assertEquals(2, results.getAdapter().getItemCount());
        TextView first = results.getChildAt(0).findViewById(R.id.text_city_main_title);
        assertEquals("西湖区 杭州市 浙江省", first.getText().toString());

        // An empty query hides the whole result layout rather than showing an empty list.
        typed(page, "");
        assertEquals(View.GONE, resultLayout.getVisibility());
        // A name with no match shows the no-result hint.
        typed(page, "纽约");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_no_search_city_hint).getVisibility());

        // Searched again because the last query left no rows to click.
        results = typed(page, "西湖");
        // Clicking the first row follows 西湖区 (330106) and finishes the page; the home page then
        // switches to it.
        results.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("西湖区", AttentionCityHelper.queryAttentionCityByAreaCode("330106").getCityName());
        assertTrue(page.isFinishing());
        HomeMainFragment home = (HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0);
        MainActivityTest.await(() -> "西湖区".equals(home.weatherTitleCityName.getText().toString()));
        // The pager holds one page, the picked city, because no located city precedes it in this
        // run.
        assertEquals(1, home.mFragmentList.size());
    }

    @Test
    public void withLocationAllowedThePageLocatesOnlyWhenAsked() throws Exception {
        System.setProperty("amap.location", "39.9219,116.4436");
        MainActivityTest.afterSplash(true);
        MainActivity main = MainActivityTest.open(MainActivity.class, null);
        // As in the drawer test, shownCity runs on the home page before the drawer is touched.
        MainActivityTest.shownCity((HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0));
        main.findViewById(R.id.add_city_ll).performClick();
        AddCityActivity page = MainActivityTest.open(AddCityActivity.class, shadowOf(main).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        // Opening from the drawer must not locate and close the page by itself.
        assertFalse(page.isFinishing());

        page.findViewById(R.id.tv_click_location).performClick();
        // Tapping relocate uses the fixed position, and the page then finishes itself.
        MainActivityTest.await(page::isFinishing);
    }
}
