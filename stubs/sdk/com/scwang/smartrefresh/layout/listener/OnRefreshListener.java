// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not served by any registry).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** A refresh started (pulled down); end it with finishRefresh(). */
    void onRefresh(RefreshLayout refreshlayout);
}
