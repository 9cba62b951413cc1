package unnamed;

/**
 * support.compat.widget.toast.ToastHelper under the name the statistics screen uses.
 */
public class ToastHelper extends support.compat.widget.toast.ToastHelper {
}
