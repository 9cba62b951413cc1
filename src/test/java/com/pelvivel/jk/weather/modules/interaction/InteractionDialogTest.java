package com.pelvivel.jk.weather.modules.interaction;

import android.app.Activity;

import com.pelvivel.jk.weather.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InteractionDialogTest {

    /** A dialog with no ad to show closes itself instead of staying on screen, empty and modal. */
    @Test
    public void aDialogWithoutItsAdClosesItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InteractionDialog noYlhAd = new InteractionDialog(activity, "ylh", "stxw_1", "1", "home_page", "", R.style.MyDialogTheme);
        InteractionDialog otherSource = new InteractionDialog(activity, "other", "stxw_1", "1", "home_page", "", R.style.MyDialogTheme);
        noYlhAd.show();
        otherSource.show();
        // A frame later the windows are drawn.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(noYlhAd.isShowing());
        assertFalse(otherSource.isShowing());
    }
}
