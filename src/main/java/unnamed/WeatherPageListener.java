package unnamed;

/**
 * The home page's name of SmartRefreshListener.
 */
public interface WeatherPageListener extends SmartRefreshListener {
}
