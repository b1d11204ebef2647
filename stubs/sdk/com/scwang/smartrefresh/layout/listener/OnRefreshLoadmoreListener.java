// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadmoreListener (not served by any registry).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
