/*
 * Adds nothing to DialogView; the constructor only passes the context on.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.modules.widget.DialogView;

/**
 * The app's progress dialog as DialogUtils hands it out (e.g. while locating).
 */
public class AppDialog extends DialogView {

    public AppDialog(Context context) {
        super(context);
    }
}
