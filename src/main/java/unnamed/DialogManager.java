/*
 * A process-wide singleton holding a weak reference to the current activity and the last dialog
 * passed to show.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

/**
 * The screen the home page's start-up dialogs open on (the home page sets it each time it is back
 * in front) and the dialog open there now.
 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();
    /**
     * Weak so that the manager never keeps a finished activity alive; getActivity returns null
     * before any set and after the activity is collected.
     */
    private WeakReference<Activity> mActivity = new WeakReference<>(null);
    private Dialog mDialog;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return mActivity.get();
    }

    /** The dialog shown through show(), while it is open; null otherwise. */
    public Dialog getDialog() {
        return mDialog != null && mDialog.isShowing() ? mDialog : null;
    }

    /** Shows the dialog; it is the open one until dismissed. */
    public void show(Dialog dialog) {
        // Any earlier dialog is replaced here, not dismissed.
        mDialog = dialog;
        dialog.show();
    }
}
