/*
 * Maps the three PermissionUtil outcomes one to one onto the helper's listener methods and drops
 * the list of permissions; when no listener is set, the answer is ignored.
 */
package e.k.a.a.m.a;

import com.agile.frame.utils.PermissionUtil;
import com.pelvivel.jk.weather.permissions.phone.PhonePermissionHelper;

import java.util.List;

/**
 * The phone permission's answer, handed to PhonePermissionHelper's listener.
 */
public class PhonePermissionResult implements PermissionUtil.RequestPermission {
    private final PhonePermissionHelper mHelper;

    public PhonePermissionResult(PhonePermissionHelper helper) {
        mHelper = helper;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // The listener is read when the answer arrives, so a listener set after the request but
        // before the answer still hears it.
        if (mHelper.mPermissionListener != null) {
            mHelper.mPermissionListener.onPermissionSuccess();
        }
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        if (mHelper.mPermissionListener != null) {
            mHelper.mPermissionListener.onPermissionFailure();
        }
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        if (mHelper.mPermissionListener != null) {
            mHelper.mPermissionListener.onPermissionFailureWithAskNeverAgain();
        }
    }
}
