/*
 * Stand-in for the Kuaishou ad SDK's KsScene (com.kwad.sdk.api): the position a request is for.
 */
package com.kwad.sdk.api;

public class KsScene {
    public long posId;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public KsScene build() {
            return scene;
        }
    }
}
