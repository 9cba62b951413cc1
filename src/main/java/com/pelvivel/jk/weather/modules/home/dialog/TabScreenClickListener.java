/*
 * Dismisses first, even when no callback is set, and only then lets the owner act, so the
 * operation opens with the dialog gone.
 */
package com.pelvivel.jk.weather.modules.home.dialog;

import android.view.View;

/**
 * A tap on the tab-screen operate picture: the dialog closes and its owner opens the operation.
 */
public class TabScreenClickListener implements View.OnClickListener {
    public final TabScreenOperateDialog dialog;

    public TabScreenClickListener(TabScreenOperateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.yesOnclickListener != null) {
            dialog.yesOnclickListener.onYesOnclick();
        }
    }
}
