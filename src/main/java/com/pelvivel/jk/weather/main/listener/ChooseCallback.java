/*
 * Two-method callback that reports a cancel or a confirm click.
 */
package com.pelvivel.jk.weather.main.listener;

public interface ChooseCallback {
    void clickCancel();
    void clickConfirm();
}
