/*
 * Stand-in for the Kuaishou ad SDK's KsAdSDK (com.kwad.sdk.api), which is not served by a
 * registry. The app never initialises it, so, as with the SDK before init, there is no load
 * manager and the app skips the content page.
 */
package com.kwad.sdk.api;

public class KsAdSDK {

    public static KsLoadManager getLoadManager() {
        return null;
    }
}
