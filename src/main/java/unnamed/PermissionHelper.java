/*
 * Requests the three permissions in PERMISSIONS through PermissionRequester and sorts each denial
 * into refused or refused for good. The counter under KEY_REQUEST_TIMES is raised before the
 * request, so it counts attempts, not answers. The listener hears once, on completion, and the
 * stronger failure wins. An error reports all three permissions as failed. isAllGranted checks the
 * grants without asking.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for the permissions the splash wants (phone state, location, storage) and tells its
 * listener whether all were granted, some refused, or some refused for good. Each request is
 * counted, so the splash asks only as often as the config allows.
 */
public class PermissionHelper {
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /** How often the splash has asked, in the main store (the home page's "permsssion_cold" is a flag of its own). */
    public static final String KEY_REQUEST_TIMES = "permission_request_times";
    private final FragmentActivity mActivity;
    private PermissionListener mListener;

    public PermissionHelper(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setPermissionListener(PermissionListener listener) {
        mListener = listener;
    }

    /** True when every permission the splash wants is granted. */
    public static boolean isAllGranted(Context context) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions() {
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        // The count rises even when the request then fails or everything is already granted; a
        // stored 2 becomes 3.
        prefs.putInt(KEY_REQUEST_TIMES, prefs.getInt(KEY_REQUEST_TIMES, 0) + 1);
        List<String> refused = new ArrayList<>();
        List<String> refusedForGood = new ArrayList<>();
        new PermissionRequester(mActivity).requestEach(PERMISSIONS).subscribe(permission -> {
            // A denial whose rationale may still be shown can be asked again, so it goes to
            // refused; otherwise the system dialog will not appear again.
            if (!permission.granted) {
                (permission.shouldShowRequestPermissionRationale ? refused : refusedForGood).add(permission.name);
            }
        }, error -> {
            if (mListener != null) {
                mListener.onPermissionFailure(Arrays.asList(PERMISSIONS));
            }
        }, () -> {
            // With no listener the outcome is dropped, though the count has already been stored.
            if (mListener == null) {
                return;
            }
            // If one permission lands in each list, only the ask-never-again callback runs, with
            // the permanent one.
            if (!refusedForGood.isEmpty()) {
                mListener.onPermissionFailureWithAskNeverAgain(refusedForGood);
            } else if (!refused.isEmpty()) {
                mListener.onPermissionFailure(refused);
            } else {
                mListener.onPermissionSuccess();
            }
        });
    }

    public interface PermissionListener {
        void onPermissionSuccess();

        void onPermissionFailure(List<String> permissions);

        void onPermissionFailureWithAskNeverAgain(List<String> permissions);
    }
}
