/*
 * Reads the status string stored for a key through PermissionCacheUtils.getString; it neither
 * writes nor interprets the value.
 */
package unnamed;

import com.pelvivel.jk.weather.permissions.utils.PermissionCacheUtils;

/**
 * The last outcome of a permission's request (a PermissionStatus name), kept in the permission
 * cache under the permission's key.
 */
public class PermissionStateUtils {
    public static String getStatus(String key) {
        return PermissionCacheUtils.getString(key);
    }
}
