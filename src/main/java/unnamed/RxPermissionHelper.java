package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The screens' second name of {@link com.pelvivel.jk.weather.permissions.RxPermissionHelper};
 * b is its isGranted.
 */
public class RxPermissionHelper extends com.pelvivel.jk.weather.permissions.RxPermissionHelper {

    public RxPermissionHelper(FragmentActivity activity) {
        super(activity);
    }

    public boolean b(String permission) {
        return isGranted(permission);
    }
}
