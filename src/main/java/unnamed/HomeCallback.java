/*
 * Declares the callbacks for network, refresh and permission changes. The permission pair takes a
 * type string naming which warning to show or hide.
 */
package unnamed;

/**
 * What the home page's receivers and requests tell it: the network changed (the title tips are
 * checked again and the config refreshed), a refresh ended, the location permission changed.
 */
public interface HomeCallback {
    void onUpateTitleTips(boolean networkAvailable);

    void onRefreshData(boolean refreshAll);

    void onRefreshFinish(boolean success);

    void showPermissionWarning(String type);

    void hidePermissionWarning(String type);
}
