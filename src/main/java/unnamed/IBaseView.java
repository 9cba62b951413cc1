package unnamed;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A page with pull-to-refresh: its refresh layout calls it when pulled.
 */
public interface IBaseView extends OnRefreshListener {
}
