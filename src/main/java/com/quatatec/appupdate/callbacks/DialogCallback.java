/*
 * Two-choice confirmation callback: clickYes for the positive answer, clickNo for the negative
 * one.
 */
package com.quatatec.appupdate.callbacks;

public interface DialogCallback {

    void clickYes();

    void clickNo();
}
