/*
 * Both interfaces add nothing to the framework's IView and IModel; they only give the screen's
 * view and model their types.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The station map screen: its view and model (the stations come with the screen's extras).
 */
public interface AqiMapContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
