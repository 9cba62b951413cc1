/*
 * Builds the exit dialog once in the constructor and reuses it for every show. ExitAdHelper runs
 * the overlay inside it and reports OK or cancel through the callback set here, which always
 * closes the dialog first. The helper starts disabled, so setEnabled(true) must be called before
 * show does anything.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.helper.ExitAdHelper;

/**
 * The main screen's exit dialog: the exit overlay of ExitAdHelper (its "zhuge_appback" ad loads
 * each time it shows) in a dialog; OK tells the listener to exit, cancel closes it.
 */
public class ExitHelper {
    public interface OnExitListener {
        void onExit();
    }

    public final Dialog mDialog;
    public final ExitAdHelper mExitAdHelper;
    public OnExitListener mListener;
    public boolean mEnabled;

    public ExitHelper(Activity activity) {
        // Inflated without a parent because setContentView gives it the dialog as its parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_exit_app, null);
        mDialog = new Dialog(activity, R.style.MyDialogTheme);
        mDialog.setContentView(view);
        mExitAdHelper = new ExitAdHelper(activity, view);
        mExitAdHelper.setExitCallback(new ExitAdHelper.ExitCallback() {
            @Override
            public void onOk() {
                // Closed before the listener runs; with no listener set, OK only closes the
                // dialog.
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onExit();
                }
            }

            @Override
            public void onCancel() {
                mDialog.dismiss();
            }
        });
        // Starts hidden so that the first show goes through showExit like every later one.
        mExitAdHelper.hideExit();
    }

    public void setExitCallback(OnExitListener listener) {
        mListener = listener;
    }

    /** A disabled helper shows nothing. */
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show() {
        if (!mEnabled) {
            return;
        }
        // The dialog is shown before the overlay.
        mDialog.show();
        mExitAdHelper.showExit();
    }

    /** Closes the dialog; its overlay is hidden, so the next show loads the ad again. */
    public void reset() {
        mExitAdHelper.hideExit();
        mDialog.dismiss();
    }
}
