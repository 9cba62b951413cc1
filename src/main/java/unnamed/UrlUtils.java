/*
 * Gives the single base address that every server call is built on. The system property is read on
 * each call, so a value set later still takes effect.
 */
package unnamed;

/**
 * Where the app's servers are. The base address is the setting {@code weather.server.url} (a system
 * property, e.g. "http://127.0.0.1:40123"; the local server's start method sets it); without it the
 * app calls "http://localhost". Every host the app calls (the Retrofit services, the Domain-Name
 * hosts, the H5 pages) is this address.
 */
public class UrlUtils {
    public static final String KEY_SERVER_URL = "weather.server.url";

    /**
     * The base address, without a trailing slash.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(KEY_SERVER_URL, "http://localhost");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
