/*
 * A plain Activity screen with a single entry, which opens the ad test list. Its static start
 * method can be called from any Context.
 */
package com.pelvivel.jk.weather.modules.debugtool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ad.test.activity.ADCollectTestActivity;

/**
 * The test mode's entry (from the drawer): lists the debug screens the app has, the ad positions'
 * test list.
 */
public class DebugManagerActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, DebugManagerActivity.class);
        // Android refuses to start an activity from a non-Activity context without
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_manager);
        // Opens the ad test list on top of this screen, which stays open underneath.
        findViewById(R.id.tv_debug_ad_test).setOnClickListener(v ->
                startActivity(new Intent(this, ADCollectTestActivity.class)));
    }
}
