/*
 * The operation popup's close callback: it dismisses the dialog held in the activity's
 * tableScreenOperate field, when there is one, and records or opens nothing else.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

/**
 * The older home page's operation popup closed.
 */
public class TabScreenCloseListener implements com.pelvivel.jk.weather.modules.home.dialog.TabScreenOperateDialog.onCloseListener {
    private final HomeMainActivity mActivity;

    public TabScreenCloseListener(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onCloseclick() {
        if (mActivity.tableScreenOperate != null) {
            mActivity.tableScreenOperate.dismiss();
        }
    }
}
