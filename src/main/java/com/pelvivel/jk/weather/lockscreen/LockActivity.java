/*
 * Hosts BaseLockView as its whole content and forwards each lifecycle step to it, passing itself.
 */
package com.pelvivel.jk.weather.lockscreen;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.melnonia.base.BaseLockView;

/**
 * The app's lock screen page, opened when the screen goes off (RouterServiceImpl) and shown over
 * the system's lock screen. It hosts the lock view (BaseLockView: clock, the cached weather, the
 * lock ad, the news); sliding to unlock, or the user unlocking the phone, closes it. Back does
 * not leave it.
 */
public class LockActivity extends FragmentActivity {
    public BaseLockView mLockView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lock view is created and set as content before its onCreate runs, so it is already
        // in the activity's layout when it sets itself up.
        mLockView = new BaseLockView(this);
        setContentView(mLockView);
        mLockView.onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLockView.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLockView.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The lock view is torn down before super.onDestroy, while the activity is still intact.
        mLockView.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handed to the lock view and then consumed by returning true, so the activity
            // never runs its default handling for it. Other keys get the default handling.
            mLockView.onKeyDowns(keyCode, event);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
