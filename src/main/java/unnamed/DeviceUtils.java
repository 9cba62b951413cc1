/*
 * Returns a stored UUID string, creating and saving one the first time it is asked for.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device's id for the app's servers: a random UUID made on first use and kept.
 */
public class DeviceUtils {
    private static final String KEY_UUID = "device_uuid";

    /**
     * Synchronized so that two first calls cannot create and store two different ids; a stored
     * value that is empty yields a new id.
     */
    public static synchronized String getUuid(Context context) {
        String uuid = PreferenceHelper.getInstance().getString(KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferenceHelper.getInstance().putString(KEY_UUID, uuid);
        }
        return uuid;
    }
}
