/*
 * Wraps an AttentionCityWeatherEntity with an int view type so that list rows can be told apart.
 * CITY_ITEM_TYPE (1) is the only type constant declared here.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

public class AttentionCityWeatherModel {

    //首页订阅城市类
    public static final int CITY_ITEM_TYPE = 1;

    /**
     * Stored as given, with no check against CITY_ITEM_TYPE.
     */
    public int type;

    public AttentionCityWeatherEntity attentionCityWeatherEntity;

    public AttentionCityWeatherModel(int type, AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.type = type;
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }

    public AttentionCityWeatherEntity getAttentionCityWeatherEntity() {
        return attentionCityWeatherEntity;
    }

    public int getType() {
        return type;
    }

    public void setAttentionCityWeatherEntity(AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }

    public void setType(int type) {
        this.type = type;
    }
}
