/*
 * Passes the drawer's open and close events on to the main screen's left drawer view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvivel.jk.weather.main.activity.MainActivity;

/**
 * The main screen's city drawer: opened, it loads its ad; closed, the cities deleted in it are
 * handed on.
 */
public class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;

    public DrawerStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        if (activity.getLeftDrawerView() != null) {
            // Runs on every opening, so the ad is requested again each time.
            activity.getLeftDrawerView().requestAdInfo();
        }
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // Both events skip their call while the activity has no left drawer view yet.
        if (activity.getLeftDrawerView() != null) {
            activity.getLeftDrawerView().checkDeleteAttentionCitys();
        }
    }
}
