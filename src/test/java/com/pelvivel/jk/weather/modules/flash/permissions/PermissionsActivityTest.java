/*
 * Checks two things. First, the privacy terms page ignores back and closes only through its next
 * button, with a cancelled result. Second, the CheckPermissionDialog shown from that activity
 * displays the title, HTML message and yes-button text set on it and reports the yes click.
 */
package com.pelvivel.jk.weather.modules.flash.permissions;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    @Test
    public void backStaysAndNextClosesAsCancelled() {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        // Neither the back press nor the back key, which onKeyDown reports as consumed by
        // returning true, may finish the page.
        activity.onBackPressed();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());

        activity.buttonNext.performClick();
        assertTrue(activity.isFinishing());
        // The next button leaves RESULT_CANCELED, the result the splash test feeds back after a
        // decline.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void checkPermissionDialogShowsItsTextsAndReportsYes() {
        Activity activity = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        CheckPermissionDialog dialog = new CheckPermissionDialog(activity);
        // A one-element array, so the lambda can record the click.
        boolean[] yes = {false};
        dialog.setMyTitle("位置权限");
        dialog.setMessage("用于<b>定位</b>当前城市");
        dialog.setYesOnclickListener("去设置", () -> yes[0] = true);
        dialog.show();
        shadowOf(getMainLooper()).idle();

        assertEquals("位置权限", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // The message's bold tags are absent from the shown text, so the message is rendered as
        // HTML rather than shown literally.
        assertEquals("用于定位当前城市", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals("去设置", dialog.yes.getText().toString());
        dialog.yes.performClick();
        assertTrue(yes[0]);
    }
}
