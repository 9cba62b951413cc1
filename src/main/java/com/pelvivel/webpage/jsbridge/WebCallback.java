/*
 * Lets actions return results to the page without knowing the screen's class.
 */
package com.pelvivel.webpage.jsbridge;

/**
 * The web page screen as the actions see it: calls the page's function with the result.
 */
public interface WebCallback {
    void jsCallback(String callbackMethod, String params);
}
