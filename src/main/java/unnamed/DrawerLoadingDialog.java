/*
 * Adds nothing to AppDialog; the constructor passes the context straight on.
 */
package unnamed;

import android.content.Context;

/**
 * The drawer's loading dialog while a city is deleted; another name of AppDialog.
 */
public class DrawerLoadingDialog extends AppDialog {

    public DrawerLoadingDialog(Context context) {
        super(context);
    }
}
