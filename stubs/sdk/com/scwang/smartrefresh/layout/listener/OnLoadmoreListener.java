// Stand-in for SmartRefreshLayout 1.x's OnLoadmoreListener (not served by any registry).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    /** A load-more started (list scrolled to its end); end it with finishLoadmore(). */
    void onLoadmore(RefreshLayout refreshlayout);
}
