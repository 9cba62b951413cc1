/*
 * Both calls pass straight through to DialogUtils, so the loading dialog they control is
 * DialogUtils' own.
 */
package unnamed;

import android.content.Context;

/**
 * Another name of DialogUtils' shared loading dialog.
 */
public class LoadingUtils {
    public static void show(Context context, String message) {
        DialogUtils.show(context, message);
    }

    public static void hide() {
        DialogUtils.dismiss();
    }
}
