package com.pelvivel.jk.weather.modules.events;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * Posted after a city has been followed (stored): the home page adds its page and shows it.
 */
public class AddAttentionDistrictEvent {
    public final AttentionCityEntity attentionCityEntity;

    public AddAttentionDistrictEvent(AttentionCityEntity attentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity;
    }

    public AttentionCityEntity getAttentionCityEntity() {
        return attentionCityEntity;
    }
}
