/*
 * Event that carries the deleted followed city, together with its weather, to whoever is
 * listening.
 */
package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;

/**
 * A followed city was deleted (the old located city, when the device is located elsewhere).
 */
public class DeleteAttentionCityCompleteEvent {
    /**
     * The entity is final and exposed both directly and through its getter.
     */
    public final AttentionCityWeatherEntity attentionCityWeatherEntity;

    public DeleteAttentionCityCompleteEvent(AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }

    public AttentionCityWeatherEntity getAttentionCityWeatherEntity() {
        return attentionCityWeatherEntity;
    }
}
