package com.pelvivel.jk.weather.modules.home.entitys;

public class AttentionCityEntity {
}
