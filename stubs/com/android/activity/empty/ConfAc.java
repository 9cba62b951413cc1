/*
 * Stand-in for the empty launch activity (com.android.activity.empty.ConfAc) of an outside module
 * that the app's placeholder activities extend: it shows nothing and closes at once.
 */
package com.android.activity.empty;

import android.app.Activity;
import android.os.Bundle;

public class ConfAc extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
