/*
 * A loading dialog with no behaviour of its own; everything comes from DialogView, built on the
 * given context.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.modules.widget.DialogView;

/**
 * The feedback page's loading dialog: the app's DialogView with its message.
 */
public class FeedBackLoadingDialog extends DialogView {

    public FeedBackLoadingDialog(Context context) {
        super(context);
    }
}
