/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (no registry serves 1.x): the layout a
 * refresh or load-more listener is told about.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
