package com.pelvivel.jk.weather.modules.city.events;

/**
 * Posted by the add-city tabs' relocate button; the add-city page then locates the device again.
 */
public class AddLocationEvent {
}
