/*
 * Static helpers that build dialogs, show them, and return them so callers can dismiss them later.
 * The two-button dialogs all go through showChoice, which sends each button to a ChooseCallback.
 * The loading dialog is one shared LoadingDialog, so show and dismiss work on the same instance
 * whoever calls them.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.listener.ChooseCallback;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;

/**
 * The app's small dialogs: confirmations, hints and the shared loading dialog (show/dismiss).
 * Each dialog is shown before it is returned.
 */
public class DialogUtils {
    /**
     * One instance shared by every caller of show and dismiss.
     */
    private static final LoadingDialog LOADING = new LoadingDialog();

    public static void show(Context context, String message) {
        LOADING.show(context, message);
    }

    public static void dismiss() {
        LOADING.dismiss();
    }

    /**
     * The progress dialog while the position is searched for (the callers' type is 1, the only
     * kind); message null shows "locating". The location callback dismisses it.
     */
    public static AppDialog showLocationDialog(Context context, int type, String message) {
        AppDialog dialog = new AppDialog(context);
        dialog.show();
        dialog.setMessage(message != null ? message : context.getString(R.string.helpers_locating));
        return dialog;
    }

    /**
     * The "press back again to exit" hint. It takes no keys, so the next back press reaches the
     * activity, and it goes away after the two seconds in which that press counts.
     */
    public static Dialog showExitDialog(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.helpers_exit_again)
                .create();
        // Not focusable, so key events, including the next back press, go to the activity window;
        // not touch modal, so touches outside reach the views beneath.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        dialog.show();
        // Posted on the dialog's own view, so the dismissal happens after 2000 ms even if nothing
        // else closes it.
        dialog.getWindow().getDecorView().postDelayed(dialog::dismiss, 2000);
        return dialog;
    }

    public static Dialog showDeleteDefaultCityDialog(Context context, ChooseCallback callback) {
        // Can be cancelled with back, but not by a touch outside (see showChoice).
        return showChoice(context, context.getString(R.string.helpers_delete_default_city),
                R.string.helpers_confirm, R.string.helpers_cancel, true, callback);
    }

    /** Asks for a rating; "rate" opens this app's page in the app market. */
    public static Dialog showScoreDialog(Context context) {
        // Builder.show() creates and shows the dialog in one step; the "later" button only closes
        // it.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.helpers_score_title)
                .setMessage(R.string.helpers_score_message)
                .setPositiveButton(R.string.helpers_score_go, (d, which) -> openMarket(context))
                .setNegativeButton(R.string.helpers_later, null)
                .show();
    }

    public static Dialog showHealthDialog(Context context, HealthAdviceBean advice) {
        return new AlertDialog.Builder(context)
                .setTitle(advice.getName())
                .setMessage(advice.getBrief())
                .setPositiveButton(R.string.helpers_got_it, null)
                .show();
    }

    /** A permission was refused for good: confirm goes to the settings, cancel gives up. */
    public static Dialog showPermissionNeverDialog(Activity activity, String desc, ChooseCallback callback) {
        // Not cancelable, so only the two buttons close it.
        return showChoice(activity, desc, R.string.helpers_go_setting, R.string.helpers_cancel, false, callback);
    }

    /** A permission was refused: confirm asks again, cancel gives up. */
    public static Dialog showPermissionFailedDialog(Activity activity, String desc, boolean cancelable,
                                                    ChooseCallback callback) {
        return showChoice(activity, desc, R.string.helpers_grant_again, R.string.helpers_cancel, cancelable, callback);
    }

    /**
     * callback must not be null, since both button lambdas call it; AlertDialog closes itself
     * after either button.
     */
    private static Dialog showChoice(Context context, String message, int confirm, int cancel,
                                     boolean cancelable, ChooseCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(confirm, (d, which) -> callback.clickConfirm())
                .setNegativeButton(cancel, (d, which) -> callback.clickCancel())
                .create();
        // Touches outside never close it; when cancelable, back cancels it without calling either
        // callback method.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    private static void openMarket(Context context) {
        // The market URI is built from this app's own package name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Needed when context is not an activity, because starting an activity from another
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
