/*
 * Process-wide singleton whose switch is not stored: isEnabled() asks about the network against
 * the application context.
 */
package unnamed;

import com.pelvivel.jk.weather.app.MainApp;

/**
 * Whether a city page's first fetch asks the server for the data all pages share (the forecast
 * video list): on while the device has a network; offline the page shows the list kept from
 * the last fetch.
 */
public class FetchSwitch {
    private static final FetchSwitch INSTANCE = new FetchSwitch();

    public static FetchSwitch getInstance() {
        return INSTANCE;
    }

    /**
     * Each call checks the network again, so the answer follows connectivity changes.
     */
    public boolean isEnabled() {
        return NetworkUtils.isNetworkAvailable(MainApp.getContext());
    }
}
