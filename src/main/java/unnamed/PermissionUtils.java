/*
 * Asks only for WRITE_EXTERNAL_STORAGE through ActivityCompat and returns nothing, so the caller
 * must match requestCode in the activity's result callback.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the storage permission; the answer reaches the activity's onRequestPermissionsResult
 * with the request code.
 */
public class PermissionUtils {

    public static void requestStoragePermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }
}
