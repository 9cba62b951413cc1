/*
 * Closes the dialog before calling back, so the owner's callback runs with the dialog already
 * dismissed; with no callback set only the dismissal happens.
 */
package com.pelvivel.jk.weather.modules.home.dialog;

import android.view.View;

/**
 * The tab-screen operate dialog's close button: the dialog closes and tells its owner.
 */
public class CloseClickListener implements View.OnClickListener {
    public final TabScreenOperateDialog dialog;

    public CloseClickListener(TabScreenOperateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.onCloseListener != null) {
            dialog.onCloseListener.onCloseclick();
        }
    }
}
