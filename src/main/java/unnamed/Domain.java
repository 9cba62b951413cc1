/*
 * Each subclass supplies two full addresses; host() keeps only the path of the one chosen.
 */
package unnamed;

/**
 * A server of ApiConfig with its test and release addresses; host() is the one of the current
 * environment (EnvironmentSettings). The app's servers all answer at the address of the setting
 * weather.server.url (UrlUtils), so host() is that address with the chosen address's path.
 */
public abstract class Domain {

    public abstract String testHost();

    public abstract String releaseHost();

    public String host() {
        String host = EnvironmentSettings.isRelease() ? releaseHost() : testHost();
        int scheme = host.indexOf("://");
        int path = host.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        return UrlUtils.getBaseUrl() + (path < 0 ? "" : host.substring(path));
    }
}
