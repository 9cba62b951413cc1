/*
 * Event that carries the already-followed city to switch to. It can also give that city back as a
 * WeatherCity.
 */
package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import unnamed.AttentionCityConverter;

/**
 * Posted when the user picks a city that is already followed: the home page switches to it.
 */
public class SwichAttentionDistrictEvent {
    /**
     * This holds the entity that AddCityPresenter passes in, converted from the tab's pick.
     */
    public final AttentionCityEntity attentionCityEntity;

    public SwichAttentionDistrictEvent(AttentionCityEntity attentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity;
    }

    public AttentionCityEntity getAttentionCityEntity() {
        return attentionCityEntity;
    }

    /** The city as the older home page (HomeMainActivity) reads it. */
    public WeatherCity getWeatherCity() {
        // A null entity gives null rather than a conversion.
        return attentionCityEntity == null ? null : AttentionCityConverter.toWeatherCity(attentionCityEntity);
    }
}
