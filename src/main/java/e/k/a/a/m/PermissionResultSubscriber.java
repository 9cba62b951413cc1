/*
 * Receives the whole list of permission results at once and records a status for each through
 * updatePermissionStatus. It calls doOperation once, after all statuses are recorded. Errors go to
 * the RxErrorHandler passed to the constructor.
 */
package e.k.a.a.m;

import com.pelvivel.jk.weather.permissions.PermissionStatus;
import com.pelvivel.jk.weather.permissions.RxPermissionHelper;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * RxPermissionHelper's answers to its start-up request: each permission's outcome is kept
 * (granted, refused, refused for good), then the helper reports what is granted.
 */
public class PermissionResultSubscriber extends ErrorHandleSubscriber<List<Permission>> {
    private final RxPermissionHelper mHelper;

    public PermissionResultSubscriber(RxPermissionHelper helper, RxErrorHandler errorHandler) {
        super(errorHandler);
        mHelper = helper;
    }

    @Override
    public void onNext(List<Permission> permissions) {
        for (Permission permission : permissions) {
            // A grant wins. Otherwise, a refusal for which the system would still show a rationale
            // counts as a plain failure, and one without a rationale is taken as never ask again.
            mHelper.updatePermissionStatus(permission, permission.granted ? PermissionStatus.PermissionSuccess
                    : permission.shouldShowRequestPermissionRationale ? PermissionStatus.PermissionFailure
                    : PermissionStatus.PermissionFailureWithAskNeverAgain);
        }
        mHelper.doOperation();
    }
}
