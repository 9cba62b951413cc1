/*
 * One dialog is kept and reused while the activity stays the same; a different activity gets a new
 * dialog, so a dialog made for an earlier activity isn't shown on a later one. A null activity or
 * item changes nothing and returns the current dialog, which may be null.
 */
package unnamed;

import android.app.Activity;

import com.pelvivel.jk.weather.main.bean.LivingEntity;

/**
 * Shows a city page's living index details, one dialog at a time: a tap on another index while
 * one shows replaces its content.
 */
public class LivingDialogHelper {
    private LivingDialog mDialog;

    public LivingDialog show(Activity activity, LivingEntity item) {
        if (activity == null || item == null) {
            return mDialog;
        }
        if (mDialog == null || mDialog.mContext != activity) {
            mDialog = new LivingDialog(activity);
        }
        mDialog.setLiving(item);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return mDialog;
    }
}
