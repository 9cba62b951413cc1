package unnamed;

import com.pelvivel.jk.weather.main.listener.ChooseCallback;

/**
 * The confirm/cancel answer of a DialogUtils dialog; the same two calls as ChooseCallback.
 */
public interface ConfirmDialogListener extends ChooseCallback {
}
