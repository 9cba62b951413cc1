package unnamed;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The home page as its city pages and its refresh layout see it: a city page's SmartRefreshListener,
 * and the refresh layout's listener (a pull refreshes the page on screen).
 */
public interface WeatherPageListener extends SmartRefreshListener, OnRefreshListener {
}
