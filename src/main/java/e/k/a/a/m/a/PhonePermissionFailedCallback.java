/*
 * Both open actions dismiss mDialogFailed and then call requestPermission again; cancel only
 * dismisses the dialog. mDialogFailed must exist whenever any of these runs.
 */
package e.k.a.a.m.a;

import com.pelvivel.jk.weather.main.listener.PermissionCallback;
import com.pelvivel.jk.weather.permissions.phone.PhoneMgr;

/**
 * PhoneMgr's "phone permission refused" dialog: open asks again, cancel leaves it refused; either
 * way the dialog closes.
 */
public class PhonePermissionFailedCallback implements PermissionCallback {
    private final PhoneMgr mMgr;

    public PhonePermissionFailedCallback(PhoneMgr mgr) {
        mMgr = mgr;
    }

    @Override
    public void clickOpenPermision(String type) {
        mMgr.mDialogFailed.dismiss();
        mMgr.requestPermission();
    }

    @Override
    public void clickOpenSetting(String type) {
        // The settings action also asks again, exactly like open.
        clickOpenPermision(type);
    }

    @Override
    public void clickCancel() {
        mMgr.mDialogFailed.dismiss();
    }
}
