/*
 * Subclasses internal.permission.rx.PermissionRequester only to add the constructors the screens
 * use and hasPermission. hasPermission returns the parent's isGranted for one name without
 * prompting the user.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The screens' second name of {@link internal.permission.rx.PermissionRequester}.
 */
public class PermissionRequester extends internal.permission.rx.PermissionRequester {

    /**
     * A request can start from an activity or a fragment, whichever the caller holds.
     */
    public PermissionRequester(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public PermissionRequester(@NonNull Fragment fragment) {
        super(fragment);
    }

    /** Whether the permission is granted already (isGranted). */
    public boolean hasPermission(String permission) {
        return isGranted(permission);
    }
}
