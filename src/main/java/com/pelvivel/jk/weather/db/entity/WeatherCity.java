package com.pelvivel.jk.weather.db.entity;

public class WeatherCity {
}
