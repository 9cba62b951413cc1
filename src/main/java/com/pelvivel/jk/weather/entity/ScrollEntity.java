/*
 * Carries the home title's alpha as the list scrolls.
 */
package com.pelvivel.jk.weather.entity;

/**
 * How far the home list is scrolled towards the news, as the title's alpha (0 to 1).
 */
public class ScrollEntity {
    public float alpha;
}
