/*
 * Trampoline activity: it sets the static dispatching flag, forwards its extras to the home
 * screen, and finishes immediately.
 */
package com.pelvivel.jk.weather.modules.desktoptools.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Where a tap on a desk widget lands: it opens the home screen (MainActivity), which goes to the
 * 15-day tab when JUMP_KEY is JUMP_TO_15_DAYS, and closes. The widget settings pages clear
 * {@link #dispatching} when they go.
 */
public class DispatcherActivity extends Activity {
    public static final String JUMP_KEY = "jump_key";
    public static final String JUMP_TO_15_DAYS = "jump_to_15_days";
    /**
     * MainActivity is started by its class-name string, so a rename or move of that class must
     * also change this text.
     */
    private static final String MAIN_ACTIVITY = "com.pelvivel.jk.weather.main.activity.MainActivity";
    /** True from a widget tap until the page it led to goes. */
    public static boolean dispatching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set before the home screen starts, so it is already true by the time that
        // screen runs.
        dispatching = true;
        Intent intent = new Intent().setClassName(this, MAIN_ACTIVITY);
        // Every extra is copied over, JUMP_KEY included, so the home screen receives the widget's
        // jump request.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        // CLEAR_TOP returns to an existing MainActivity in the task by closing whatever sits above
        // it, instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing here keeps this screen out of the back stack.
        finish();
    }
}
