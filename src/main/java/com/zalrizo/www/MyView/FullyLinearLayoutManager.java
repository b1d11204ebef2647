/*
 * Keeps every LinearLayoutManager behaviour except vertical scrolling, which it reports as
 * unavailable, so the RecyclerView refuses vertical drags and flings and an enclosing scroller
 * gets them.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 放在可滚动父布局（ScrollView、外层列表的条目）中的 RecyclerView 用：
 * 高度随内容全部展开（wrap_content 时按全部条目测量），竖直方向不自己滚动，交给父布局滚动。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
