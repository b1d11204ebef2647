/*
 * Connects MyOrderActivity's view fields and back-button handler to views looked up in a source
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * that source. All lookups are required ones, so the layout must contain every id used here.
 * unbind may run only once, after which the activity's view fields are null.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    /**
     * Keeps the iv_left view so unbind can remove the click listener set on it.
     */
    private View view2131230983;

    @UiThread
    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.viewNoNetwork = Utils.findRequiredView(source, R.id.view_no_network, "field 'viewNoNetwork'");
        target.tvNoNetworkAgain = Utils.findRequiredViewAsType(source, R.id.tv_no_network_again, "field 'tvNoNetworkAgain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view2131230983 = view;
        // Clicks pass through DebouncingOnClickListener to the activity's onClick, which closes
        // the screen for iv_left.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderActivity target = this.target;
        // A second unbind fails here rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.view_no_data = null;
        target.tv_no_data = null;
        target.viewNoNetwork = null;
        target.tvNoNetworkAgain = null;

        // The anonymous listener holds the activity, so removing it lets the iv_left view stop
        // referencing the activity.
        view2131230983.setOnClickListener(null);
        view2131230983 = null;
    }
}
