package com.pelvivel.jk.weather.main.helper;

/**
 * The ad loading helper a screen keeps; the older air-quality detail screen loads no ad through
 * it (its requestLoadAd is empty).
 */
public class LoadAdHelper {
}
