/*
 * Creates a platform Dialog with the app's MyDialogTheme style. It adds no behaviour of its own
 * beyond that theme.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.R;

/**
 * A popup of the home page itself (in the dialog theme), which keeps the home's other popups from
 * opening over it while it shows.
 */
public class HomeDialog extends android.app.Dialog {
    public HomeDialog(Context context) {
        super(context, R.style.MyDialogTheme);
    }
}
