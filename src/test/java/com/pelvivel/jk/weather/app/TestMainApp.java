/*
 * Resets library statics by reflection and only then runs MainApp's own startup, so every test's
 * application starts from the same state.
 */
package com.pelvivel.jk.weather.app;

import androidx.core.content.FileProvider;

import com.xiaoniuhy.calendar.utils.ClickUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import unnamed.ClickUtils2;

/**
 * The app as each test starts it (robolectric.properties names it): MainApp, after what an earlier
 * test left in static state is let go: the tap guards it left shut are opened, the event bus forgets
 * its screens and FileProvider its folders. Robolectric keeps static state from test to test, gives
 * each test new folders, drops the main looper's pending posts (ButterKnife's debounce opens itself
 * again through one) and starts its clock anew (ClickUtils2's window is a time of that clock).
 */
public class TestMainApp extends MainApp {
    @Override
    public void onCreate() {
        try {
            // Reopens the debounce gate, so the first click of a test is not swallowed.
            field(DebouncingOnClickListener.class, "enabled").set(null, true);
            // With the clock started anew, a time kept from an earlier test could lie ahead of
            // now; -1 puts the last click before any time of the fresh clock.
            field(ClickUtils2.class, "sLastClickTime").set(null, -1L);
            field(ClickUtils.class, "lastClickTime").set(null, -1L);
            ((List<?>) field(EventBus.class, "mSubscribers").get(EventBus.getDefault())).clear();
            ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A field that cannot be found or set stops the application's start, so no test runs
            // on stale state.
            throw new IllegalStateException(e);
        }
        // The superclass runs last, so MainApp's setup works on the emptied bus and caches.
        super.onCreate();
    }

    /**
     * Finds a field declared on the type itself, not an inherited one, and opens it to reflection;
     * static fields are then read or set with a null target.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
