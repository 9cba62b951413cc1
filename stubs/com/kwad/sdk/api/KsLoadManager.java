/*
 * Stand-in for the Kuaishou ad SDK's KsLoadManager (com.kwad.sdk.api).
 */
package com.kwad.sdk.api;

public interface KsLoadManager {
    KsContentPage loadContentPage(KsScene scene);
}
