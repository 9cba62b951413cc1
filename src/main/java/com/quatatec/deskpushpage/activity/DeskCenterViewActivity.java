package com.quatatec.deskpushpage.activity;

import android.app.Activity;

/**
 * Shows one desk-push card over the desk.
 */
public class DeskCenterViewActivity extends Activity {
}
