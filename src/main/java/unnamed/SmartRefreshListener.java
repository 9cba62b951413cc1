/*
 * Lets a city page turn the surrounding pull-to-refresh on or off and report whether its refresh
 * succeeded.
 */
package unnamed;

/**
 * The pull-to-refresh a city page hangs in (the home page's refresh layout): whether a pull may
 * start, and the end of the refresh the page ran.
 */
public interface SmartRefreshListener {
    void setEnableRefresh(boolean enable);

    void onFinishRefresh(boolean success);
}
