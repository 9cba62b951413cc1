package unnamed;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The station map screen's pull-to-refresh (its title bar's refresh opens it).
 */
public interface AqiRefreshListener extends OnRefreshListener {
}
