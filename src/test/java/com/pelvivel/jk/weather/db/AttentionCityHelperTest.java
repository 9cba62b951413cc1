/*
 * Exercises AttentionCityHelper's rules for followed cities against the app database. Search
 * results are built from rows of the shipped city table and turned into followed cities by
 * AttentionCityConverter. The first test checks names, the default flag, order and lookups. The
 * second walks the located-city steps: add a located city beside a default followed by hand,
 * replace it when the location moves, then remove the default so it passes to the city that is
 * left.
 */
package com.pelvivel.jk.weather.db;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.SearchCityResponseEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AttentionCityConverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AttentionCityHelperTest {

    /** A search result for a district of the shipped city database, as the city search gives it. */
    private static SearchCityResponseEntity found(String areaCode) {
        // Reads the district's row from the shipped city table; showName and district both take
        // the district name, which is what the followed city later shows as its name.
        WeatherCity row = GreenDaoManager.getInstance().selectOneWeatherCityByAreaCode(areaCode);
        SearchCityResponseEntity entity = new SearchCityResponseEntity();
        entity.areaCode = row.getAreaCode();
        entity.cityType = row.cityType;
        entity.showName = row.getDistrict();
        entity.city = row.getCity();
        entity.district = row.getDistrict();
        return entity;
    }

    @Test
    public void citiesAreAddedAndReadBack() {
        // queryHasAttentionedCitys returns a count, and zero means nothing is followed yet.
        assertEquals(0, AttentionCityHelper.queryHasAttentionedCitys());
        AttentionCityHelper.insertAttentionCity(AttentionCityConverter.toAttentionCity(found("110105")));

        AttentionCityEntity first = AttentionCityHelper.queryAttentionCityByAreaCode("110105");
        assertEquals("朝阳区", first.getCityName());
        // A converted search result carries insertFrom 1; located cities below are set to 0 by
        // hand before they are inserted.
        assertEquals(1, first.getInsertFrom());
        // The first city followed becomes the default.
        assertTrue(first.isDefaultCity());

        AttentionCityHelper.insertAttentionCity(AttentionCityConverter.toAttentionCity(found("440305")));
        List<AttentionCityEntity> all = AttentionCityHelper.selectAllAttentionCity();
        assertEquals(2, all.size());
        // The list keeps the first followed city at its head.
        assertEquals("110105", all.get(0).getAreaCode());
        assertEquals("南山区", all.get(1).getCityName());
        // Only the first city followed is the default.
        assertFalse(all.get(1).isDefaultCity());
        assertEquals("110105", AttentionCityHelper.selectDefaultedAttentionCity().getAreaCode());
        // checkAreaCode reports whether an area code is already followed.
        assertTrue(AttentionCityHelper.checkAreaCode("440305"));
        // Neither city was added by location, so there is no located city.
        assertNull(AttentionCityHelper.selectLocationedAttentionCity());
    }

    /** The located city's rules, in the calls WeatherPresenter.insertOrReplacePositionAttentionCity makes. */
    @Test
    public void locatedCityTakesItsPlaceBesideTheDefault() {
        AttentionCityHelper.insertAttentionCity(AttentionCityConverter.toAttentionCity(found("110105")));
        AttentionCityEntity byHand = AttentionCityHelper.selectDefaultedAttentionCity();

        AttentionCityEntity located = AttentionCityConverter.toAttentionCity(found("440305"));
        // insertFrom 0 marks the city as located, which is what selectLocationedAttentionCity
        // finds afterwards.
        located.setInsertFrom(0);
        // Takes the new located city together with the current default, and the default keeps its
        // flag.
        AttentionCityHelper.insertNewPositionUpdateDefaultAttentionCity(located, byHand);
        assertEquals("440305", AttentionCityHelper.selectLocationedAttentionCity().getAreaCode());
        assertEquals("110105", AttentionCityHelper.selectDefaultedAttentionCity().getAreaCode());
        // The located city is placed at the head of the list, ahead of the default followed by
        // hand.
        assertEquals("440305", AttentionCityHelper.selectAllAttentionCity().get(0).getAreaCode());

        // Moving elsewhere: the city added by location goes, the new one is located, the default stays.
        AttentionCityEntity moved = AttentionCityConverter.toAttentionCity(found("310115"));
        moved.setInsertFrom(0);
        // Deletes the old located city and inserts the new one in a single call, passing the
        // default so that it is kept.
        AttentionCityHelper.directDeletePositionThenInsertPositionUpdateDefaultAttentionCity(
                AttentionCityHelper.selectLocationedAttentionCity(), moved, AttentionCityHelper.selectDefaultedAttentionCity());
        // The old located city is gone from the followed list, not just unmarked.
        assertFalse(AttentionCityHelper.checkAreaCode("440305"));
        assertEquals("310115", AttentionCityHelper.selectLocationedAttentionCity().getAreaCode());
        assertEquals("110105", AttentionCityHelper.selectDefaultedAttentionCity().getAreaCode());

        // Unfollowing the default hands the default to the city that is left.
        assertTrue(AttentionCityHelper.userManualDeleteDefaultCity(AttentionCityHelper.selectDefaultedAttentionCity()));
        assertEquals("310115", AttentionCityHelper.selectDefaultedAttentionCity().getAreaCode());
        // One city is left, and it is now both the located city and the default.
        assertEquals(1, AttentionCityHelper.queryHasAttentionedCitys());
    }
}
