/*
 * Shifts the drawer layout's first child, its main content, sideways by the fraction the drawer is
 * open.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvivel.jk.weather.main.activity.MainActivity;

/**
 * The main screen's content moves aside with the city drawer (the drawer dims nothing).
 */
public class DrawerLeftListener extends DrawerLayout.SimpleDrawerListener {
    public final MainActivity activity;

    public DrawerLeftListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        // Example: a 300 px drawer at offset 0.5 shifts the content 150 px; offset 0 puts it back.
        activity.getDrawerLayout().getChildAt(0).setTranslationX(drawerView.getWidth() * slideOffset);
    }
}
