/*
 * Builds a StatusView on a Robolectric activity and configures two retry listeners that record, in
 * order, which one ran. It then takes the view through the loading, error and empty states before
 * hiding the current one.
 */
package com.quatatec.statusview;

import android.app.Activity;
import android.view.View;

import com.pelvivel.jk.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A StatusView shows one state view at a time, each retry button calls its own listener, and
 * setCurViewGone uncovers the content.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusViewTest {

    @Test
    public void showsOneStateAtATimeAndRetries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is created from the activity but never attached, and is tested as a bare
        // ViewGroup.
        StatusView statusView = new StatusView(activity);
        List<String> retries = new ArrayList<>();
        statusView.config(new StatusViewBuilder.Builder()
                .setOnErrorRetryClickListener(v -> retries.add("error"))
                .setOnEmptyRetryClickListener(v -> retries.add("empty"))
                .build());

        statusView.showLoadingView();
        statusView.showErrorView();
        // A single child after loading and then error shows that a new state replaces the shown
        // view rather than stacking on it.
        assertEquals(1, statusView.getChildCount());
        assertNotNull(statusView.getChildAt(0).findViewById(R.id.sv_error_icon));
        statusView.findViewById(R.id.sv_error_retry).performClick();

        statusView.showEmptyView();
        assertEquals(1, statusView.getChildCount());
        statusView.findViewById(R.id.sv_empty_retry).performClick();
        // "[error, empty]" proves that each button reached only its own listener, once each and in
        // click order.
        assertEquals("[error, empty]", retries.toString());

        statusView.setCurViewGone();
        // setCurViewGone leaves the state view as a child and only sets it to GONE.
        assertEquals(View.GONE, statusView.getChildAt(0).getVisibility());
    }
}
