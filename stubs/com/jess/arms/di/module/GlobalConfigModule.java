/*
 * Stand-in for MVPArms' GlobalConfigModule (com.jess.arms.di.module), written from the app's
 * calls: the framework's options, which the manifest's ConfigModules set through the Builder.
 * The servers' base URL is read by baseUrl(), from the setting weather.server.url (a system
 * property, as unnamed.UrlUtils reads it), at each use, so it can be pointed at this machine.
 */
package com.jess.arms.di.module;

import okhttp3.HttpUrl;

public class GlobalConfigModule {
    public static final String KEY_SERVER_URL = "weather.server.url";

    protected GlobalConfigModule(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The base URL of the Retrofit services: the setting weather.server.url, else
     * http://localhost/.
     */
    public HttpUrl baseUrl() {
        // The URL comes only from the system property, and the Builder takes no options, unlike
        // MVPArms, whose Builder takes the base URL through baseurl().
        String url = System.getProperty(KEY_SERVER_URL, "http://localhost");
        return HttpUrl.get(url.endsWith("/") ? url : url + "/");
    }

    public static class Builder {
        public GlobalConfigModule build() {
            return new com.agile.frame.di.module.GlobalConfigModule(this);
        }
    }
}
