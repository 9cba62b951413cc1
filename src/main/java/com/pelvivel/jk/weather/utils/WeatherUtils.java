package com.pelvivel.jk.weather.utils;

public class WeatherUtils {
}
