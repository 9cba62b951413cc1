/*
 * Adds nothing to RxPermissions: both constructors pass straight through, so all behaviour comes
 * from the library.
 */
package internal.permission.rx;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The app's name for RxPermissions: checks the runtime permissions of a screen and asks for them.
 */
public class PermissionRequester extends RxPermissions {

    public PermissionRequester(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public PermissionRequester(@NonNull Fragment fragment) {
        super(fragment);
    }
}
