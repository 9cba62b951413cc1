/*
 * Adds to CollectionUtils2 only a network check, which hands the given context straight to
 * NetworkUtils.isNetworkAvailable.
 */
package unnamed;

import android.content.Context;

/**
 * Another name of CollectionUtils2, with the network check that the share page asks it for.
 */
public class CollectionUtils extends CollectionUtils2 {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
