package unnamed;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The home page's pull-to-refresh as a city page sees it: the page turns the pull on or off for
 * its list and reports when its refresh has ended; a pull asks the page on screen to refresh.
 */
public interface SmartRefreshListener extends OnRefreshListener {
    void setEnableRefresh(boolean enable);

    void onFinishRefresh(boolean success);
}
