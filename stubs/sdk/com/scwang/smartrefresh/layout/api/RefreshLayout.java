// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served by any registry): the type the
// refresh and load-more callbacks receive. The app's callbacks call nothing on it (they finish through their
// SmartRefreshLayout field), so it holds no members.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
