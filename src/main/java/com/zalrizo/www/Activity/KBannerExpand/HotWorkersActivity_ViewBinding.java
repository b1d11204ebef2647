/*
 * Connects HotWorkersActivity to its layout. The constructor fills the refresh layout, recycler
 * view, no-network panel and retry text fields by id, and routes back icon clicks to cancel
 * through a debouncing listener. unbind nulls those fields and removes the listener, and it can be
 * called just once.
 */
package com.zalrizo.www.Activity.KBannerExpand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotWorkersActivity_ViewBinding implements Unbinder {
  private HotWorkersActivity target;

  private View ivLeftView;

  @UiThread
  public HotWorkersActivity_ViewBinding(HotWorkersActivity target) {
    // This form searches the activity window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotWorkersActivity_ViewBinding(final HotWorkersActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so a mismatched layout fails
    // at bind time rather than later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.tvNoNetworkAgain = Utils.findRequiredViewAsType(source, R.id.tv_no_network_again, "field 'tvNoNetworkAgain'", TextView.class);
    View view;
    // The view is held in ivLeftView only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'cancel'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotWorkersActivity target = this.target;
    // Calling unbind again after target was cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.rlNoNetwork = null;
    target.tvNoNetworkAgain = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
