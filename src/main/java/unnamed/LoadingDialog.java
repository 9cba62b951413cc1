/*
 * At most one dialog is tracked. show closes any earlier one before making a new DialogView, and
 * dismiss does nothing when none is up, so calling it twice is harmless.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.modules.widget.DialogView;

/**
 * A presenter's loading indicator: show puts up a DialogView with the message, dismiss takes it
 * down. Showing again replaces the one that is up.
 */
public class LoadingDialog {
    private DialogView mDialog;

    public void show(Context context, String message) {
        dismiss();
        mDialog = new DialogView(context);
        mDialog.show();
        mDialog.setMessage(message);
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.close();
            mDialog = null;
        }
    }
}
