/*
 * Answers the splash's refusal dialog. Confirm runs the helper's counted request again, so its
 * listener hears the new outcome. Cancel hands control to the splash's judgeLoadAppData without
 * asking again.
 */
package unnamed;

import com.pelvivel.jk.weather.main.listener.ChooseCallback;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * The splash's "permission refused" dialog: confirm asks again, cancel goes on without it.
 */
public class PermissionFailedDialogCallback implements ChooseCallback {
    private final FlashActivity mActivity;

    public PermissionFailedDialogCallback(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void clickConfirm() {
        mActivity.mPermissionHelper.requestPermissions();
    }

    @Override
    public void clickCancel() {
        mActivity.judgeLoadAppData();
    }
}
