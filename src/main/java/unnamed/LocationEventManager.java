package unnamed;

import android.app.Application;

/**
 * The app-wide owner of location and permission requests.
 */
public class LocationEventManager {
    private static final LocationEventManager INSTANCE = new LocationEventManager();
    private Application mApplication;

    public static LocationEventManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
    }
}
