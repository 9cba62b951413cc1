package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * Posted when the user picks a city that is already followed: the home page switches to it.
 */
public class SwichAttentionDistrictEvent {
    public final AttentionCityEntity attentionCityEntity;

    public SwichAttentionDistrictEvent(AttentionCityEntity attentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity;
    }

    public AttentionCityEntity getAttentionCityEntity() {
        return attentionCityEntity;
    }
}
