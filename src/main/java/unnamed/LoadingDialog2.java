package unnamed;

import android.content.Context;

/**
 * The drawer's loading dialog while a city is deleted; another name of AppDialog.
 */
public class LoadingDialog2 extends AppDialog {

    public LoadingDialog2(Context context) {
        super(context);
    }
}
