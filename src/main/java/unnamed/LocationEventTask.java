/*
 * A Runnable that tells the event's listener the city was followed. It does so only while the home
 * view still has a parent activity and the event carries a listener; otherwise it does nothing.
 */
package unnamed;

import com.pelvivel.jk.weather.main.event.LocationEvent;

/**
 * After the home page has taken the located city of the add-city page: while the home page is
 * there, the add-city page hears that the city is followed (and closes).
 */
public class LocationEventTask implements Runnable {
    private final HomeContract.View mHome;
    private final LocationEvent mEvent;

    public LocationEventTask(HomeContract.View home, LocationEvent event) {
        mHome = home;
        mEvent = event;
    }

    @Override
    public void run() {
        if (mHome.getParentActivity() != null && mEvent.mListener != null) {
            mEvent.mListener.onAttentionAdded();
        }
    }
}
