// Stand-in for SmartRefreshLayout 1.x: the refresh layout interface the creators receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
