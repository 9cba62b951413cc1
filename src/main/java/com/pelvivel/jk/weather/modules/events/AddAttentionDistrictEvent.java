/*
 * Event that carries the newly followed city to the home page. It can also give that city back as
 * a WeatherCity.
 */
package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

import unnamed.AttentionCityConverter;

/**
 * Posted after a city has been followed (stored): the home page adds its page and shows it.
 */
public class AddAttentionDistrictEvent {
    /**
     * This holds the same entity that was stored, so whoever receives it sees the stored city's
     * data.
     */
    public final AttentionCityEntity attentionCityEntity;

    public AddAttentionDistrictEvent(AttentionCityEntity attentionCityEntity) {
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
