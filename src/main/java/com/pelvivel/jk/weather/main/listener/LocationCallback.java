/*
 * Two choices are exposed; the dialog's host decides what each one does.
 */
package com.pelvivel.jk.weather.main.listener;

/**
 * The answer to the location-failure dialog: add a city by hand, or locate again.
 */
public interface LocationCallback {
    void clickAddCity();

    void clickRetry();
}
