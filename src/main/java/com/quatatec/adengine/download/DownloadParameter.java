/*
 * An immutable request for DownloadUtils: the Builder takes the context and url, and build copies
 * both into final fields through the private constructor.
 */
package com.quatatec.adengine.download;

import android.content.Context;

/**
 * What to download: the APK's url, for a context.
 */
public class DownloadParameter {
    public final Context context;
    /**
     * A null url makes DownloadUtils report an error instead of queuing.
     */
    public final String url;

    private DownloadParameter(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
    }

    public static class Builder {
        private final Context context;
        private final String url;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public DownloadParameter build() {
            return new DownloadParameter(this);
        }
    }
}
