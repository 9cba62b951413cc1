/*
 * Default methods turn the drawer's LeftDrawerListener calls into the older page's narrower
 * methods, so an implementer writes only the three abstract ones. Calls the older page has no use
 * for, such as locking the drawer or updating the default city, are left empty.
 */
package com.pelvivel.jk.weather.main.listener;

import com.pelvivel.jk.weather.modules.events.RequestLocationEvent;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;

import org.simple.eventbus.EventBus;

import java.util.Map;

import unnamed.AttentionCityConverter;
import unnamed.LeftDrawerListener;

/**
 * What the left drawer asks of the older home page (HomeMainActivity), in that page's terms: a
 * city clicked by its numeric area code, the add-city button, a city the drawer deleted. The
 * drawer (LeftDrawerView) speaks LeftDrawerListener; its calls are carried over here, and its
 * locate button asks for the location (RequestLocationEvent).
 */
public interface LeftListener extends LeftDrawerListener {
    void clickAddCity();

    void clickItem(long areaCode);

    void deleteAttentionCity(AttentionCityWeatherEntity cityEntity);

    @Override
    default void clickItem(String areaCode) {
        // Long.parseLong throws NumberFormatException when the drawer passes an empty or
        // non-numeric code; a code such as "101010100" becomes 101010100L.
        clickItem(Long.parseLong(areaCode));
    }

    @Override
    default void clickAddCity(boolean isSPush) {
        // The isSPush flag is dropped, so both kinds of add reach the same handler.
        clickAddCity();
    }

    @Override
    default void deleteAttentionCitys(Map<String, AttentionCityEntity> showDeleteList) {
        // Each city is converted and deleted one at a time, and the map's keys are not used; an
        // empty map deletes nothing.
        for (AttentionCityEntity city : showDeleteList.values()) {
            deleteAttentionCity(city);
        }
    }

    @Override
    default void deleteAttentionCity(AttentionCityEntity attentionCity) {
        // The drawer's entity is converted with AttentionCityConverter before it reaches the older
        // page's delete method.
        deleteAttentionCity(AttentionCityConverter.toCityWeather(attentionCity));
    }

    /**
     * Left empty, so the drawer's requests to lock or open the drawer have no effect here.
     */
    @Override
    default void lockOrOpenDrawer(boolean lock) {
    }

    /**
     * Left empty, so a default-city update from the drawer does nothing here.
     */
    @Override
    default void updateDefCity() {
    }

    @Override
    default void leftLocationCity() {
        // This is posted on the default event bus rather than called directly, so whichever
        // subscriber handles RequestLocationEvent starts locating.
        EventBus.getDefault().post(new RequestLocationEvent());
    }
}
