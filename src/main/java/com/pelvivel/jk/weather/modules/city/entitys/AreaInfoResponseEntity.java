package com.pelvivel.jk.weather.modules.city.entitys;

public class AreaInfoResponseEntity {
}
