/*
 * Routes the permission helper's results for the splash. Both failure paths ask firstRefused which
 * refused kinds are new. It clears the activity's first-time flags as it goes, so each kind yields
 * a dialog at most once. A kind refused again adds nothing. An empty answer means nothing new, and
 * the splash then loads its data as if the permissions had been granted.
 */
package unnamed;

import android.Manifest;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.flash.FlashActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash's permission answers: with all granted it loads its data; a refused kind (phone,
 * location, storage) gets its dialog the first time it is refused, after that the splash goes on
 * without it.
 */
public class FlashPermissionListener implements PermissionHelper.PermissionListener {
    private final FlashActivity mActivity;

    public FlashPermissionListener(FlashActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onPermissionSuccess() {
        mActivity.judgeLoadAppData();
    }

    @Override
    public void onPermissionFailure(List<String> permissions) {
        String des = firstRefused(permissions);
        // Empty when every refused kind was reported before; e.g. location refused a second time,
        // and the splash goes on.
        if (des.isEmpty()) {
            mActivity.judgeLoadAppData();
        } else {
            mActivity.permissionDialogFailure(des);
        }
    }

    @Override
    public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
        String des = firstRefused(permissions);
        if (des.isEmpty()) {
            mActivity.judgeLoadAppData();
        } else {
            mActivity.permissionDialogNever(des);
        }
    }

    /** The names of the refused kinds not refused before on this splash, joined with "、". */
    private String firstRefused(List<String> permissions) {
        List<String> names = new ArrayList<>();
        // The flag is cleared at once, so a second refusal of phone state in the same splash
        // yields no name.
        if (permissions.contains(Manifest.permission.READ_PHONE_STATE) && mActivity.firstPhoneState) {
            mActivity.firstPhoneState = false;
            names.add(mActivity.getString(R.string.flash_permission_phone));
        }
        // Only coarse location is checked, so a list holding just fine location gives no location
        // name.
        if (permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION) && mActivity.firstLocationState) {
            mActivity.firstLocationState = false;
            names.add(mActivity.getString(R.string.flash_permission_location));
        }
        if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && mActivity.firstSdState) {
            mActivity.firstSdState = false;
            names.add(mActivity.getString(R.string.flash_permission_storage));
        }
        // Names keep the fixed order phone, location, storage. No names gives an empty string,
        // which the callers test with isEmpty().
        return String.join("、", names);
    }
}
