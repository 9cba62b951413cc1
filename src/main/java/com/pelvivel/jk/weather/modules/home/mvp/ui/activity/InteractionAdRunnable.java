/*
 * A runnable that asks InteractionAdHelper for the home interaction ad and shows the dialog handed
 * back, setting isOpenHomeInteractionAd before show() so the flag is already up when the dialog
 * appears.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.modules.interaction.InteractionAdHelper;
import com.pelvivel.jk.weather.modules.interaction.InteractionDialog;

/**
 * The older home page's interaction ad ("zhuge_home_insert"), when no other dialog shows: its
 * dialog shows, and the operation popup waits for it.
 */
public class InteractionAdRunnable implements Runnable {
    private final HomeMainActivity mActivity;

    public InteractionAdRunnable(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        // Both the finishing check and isShowInteractionAd are evaluated when the task fires, not
        // when it was posted.
        if (mActivity.isFinishing() || !mActivity.isShowInteractionAd()) {
            return;
        }
        InteractionAdHelper.getInstance().loadHomeAd(mActivity, "zhuge_home_insert", "home_page", new InteractionAdHelper.HomeAdCallback() {
            @Override
            public void onDialog(InteractionDialog dialog) {
                // The callback may arrive some time after the request, so the finishing check is
                // repeated before showing; onNoAd leaves every flag as it was.
                if (!mActivity.isFinishing()) {
                    mActivity.isOpenHomeInteractionAd = true;
                    dialog.show();
                }
            }

            @Override
            public void onNoAd() {
            }
        });
    }
}
