/*
 * Calls AddCityPresenter and StepFindPresenter directly over AddCityModel, with `Page` as the view
 * that records what each presenter last pushed to it. Search results land in found. The region
 * picker's current list lands in areas, and a district without children lands in leaf.
 * AddAttentionDistrictEvent posts are collected in added once the page is registered on the
 * default EventBus. The picker test must walk the levels in order, each getAreaInfo call taking an
 * entry from the list the previous call showed.
 */
package com.pelvivel.jk.weather.modules.city.mvp.presenter;

import android.app.Activity;

import com.pelvivel.jk.weather.db.AttentionCityHelper;
import com.pelvivel.jk.weather.modules.city.entitys.AreaInfoResponseEntity;
import com.pelvivel.jk.weather.modules.city.entitys.SearchCityResponseEntity;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;
import com.pelvivel.jk.weather.modules.events.AddAttentionDistrictEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddCityContract;
import unnamed.CityContract;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The add-city page's presenters over the shipped city table, called as the page and its region
 * picker call them.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPresentersTest {

    /** What the presenters last showed, and what the home page heard. */
    public static class Page implements AddCityContract.View, CityContract.View {
        /**
         * Replaced on every search, so it holds only the latest query's results.
         */
        List<SearchCityResponseEntity> found;
        int level;
        List<AreaInfoResponseEntity> areas;
        /**
         * Set only when the presenter reports an area that has no children.
         */
        AreaInfoResponseEntity leaf;
        /**
         * Filled by onAdded, and only while the page is registered on the EventBus.
         */
        final List<AttentionCityEntity> added = new ArrayList<>();

        @Override
        public void setSearchCityDatas(String keyWords, List<SearchCityResponseEntity> list) {
            found = list;
        }

        @Override
        public Activity getActivity() {
            // Returns no activity; the save call is handed its activity as an argument instead.
            return null;
        }

        @Override
        public void showAreaInfo(int level, List<AreaInfoResponseEntity> list) {
            this.level = level;
            areas = list;
        }

        @Override
        public void noChildrenCitys(AreaInfoResponseEntity entity, int level) {
            leaf = entity;
        }

        @Override
        public void localHasAttentionedCitys(List<AttentionCityEntity> list) {
        }

        @Override
        public void showMessage(String message) {
        }

        @Subscriber
        public void onAdded(AddAttentionDistrictEvent event) {
            added.add(event.getAttentionCityEntity());
        }
    }

    private static List<String> names(List<AreaInfoResponseEntity> areas) {
        List<String> names = new ArrayList<>();
        for (AreaInfoResponseEntity area : areas) {
            names.add(area.getAreaName());
        }
        return names;
    }

    @Test
    public void searchFindsAreasByPartOfTheirNames() {
        Page page = new Page();
        AddCityPresenter presenter = new AddCityPresenter(new AddCityModel(null), page);

        presenter.searchCity("西湖");
        // 西湖 gives two matches: the district, and a scenic spot with the same name.
        assertEquals(2, page.found.size());
        assertEquals("西湖区 杭州市 浙江省", page.found.get(0).getShowName());
        SearchCityResponseEntity spot = page.found.get(1);
        // The spot carries city type 5, with its kind in extra1 and its city and province in
        // extra2.
        assertEquals(5, spot.getCityType());
        assertEquals("西湖", spot.getShowName());
        assertEquals("景点", spot.getExtra1());
        assertEquals("杭州市 浙江省", spot.getExtra2());

        presenter.searchCity("纽约");
        // A name with no match gives an empty list, not null.
        assertTrue(page.found.isEmpty());
    }

    @Test
    public void regionPickerFollowsADistrict() {
        Page page = new Page();
        EventBus.getDefault().register(page);
        StepFindPresenter presenter = new StepFindPresenter(new AddCityModel(null), page);

        // With null, the picker shows its top level, four entries in table order.
        presenter.parseData(null);
        assertEquals("[北京市, 上海市, 浙江省, 广东省]", names(page.areas).toString());
        // Level 1 with 浙江省 (index 2) lists its single city; the next call, at level 2 with 杭州市,
        // lists that city's districts.
        presenter.getAreaInfo(null, page.areas.get(2), 1);
        assertEquals("[杭州市]", names(page.areas).toString());
        presenter.getAreaInfo(null, page.areas.get(0), 2);
        // The scenic spot in the district is no area of the picker.
        assertEquals("[上城区, 西湖区]", names(page.areas).toString());
        AreaInfoResponseEntity district = page.areas.get(1);
        // Because the district is the last area, asking for its level 3 reports it through
        // noChildrenCitys instead of showing a new list.
        assertTrue(district.isLastArea());
        presenter.getAreaInfo(null, district, 3);
        assertEquals(district, page.leaf);

        Activity addCityPage = Robolectric.buildActivity(Activity.class).setup().get();
        // The save follows the district, makes it the default city, posts
        // AddAttentionDistrictEvent and finishes the given activity; one idle below lets all of
        // this complete before the checks.
        presenter.requestSaveAttentionCity(district, addCityPage);
        shadowOf(getMainLooper()).idle();
        AttentionCityEntity followed = AttentionCityHelper.queryAttentionCityByAreaCode("330106");
        assertEquals("西湖区", followed.getCityName());
        assertTrue(followed.isDefaultCity());
        assertEquals("330106", page.added.get(0).getAreaCode());
        assertTrue(addCityPage.isFinishing());
        // Unregistering stops this page from collecting events that later tests post.
        EventBus.getDefault().unregister(page);
    }
}
