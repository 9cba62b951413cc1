/*
 * Empty MVP contract: the share page's view and model add nothing to the framework's base
 * interfaces.
 */
package unnamed;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * One share card page (ShareFragment) and its model.
 */
public interface ShareContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
