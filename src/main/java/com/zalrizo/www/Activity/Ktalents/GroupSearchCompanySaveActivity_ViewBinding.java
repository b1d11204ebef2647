/*
 * Fills GroupSearchCompanySaveActivity's title, refresh layout, list, no-network and no-data
 * fields from its window and forwards taps on iv_left to the activity's onClick. The constructor
 * fills every field, and unbind clears them and may be called only once. iv_left is the only view
 * this class gives a listener.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrizo.www.R;

public class GroupSearchCompanySaveActivity_ViewBinding implements Unbinder {
  private GroupSearchCompanySaveActivity target;

  /**
   * Held so unbind can detach the one click listener this class attaches.
   */
  private View ivLeftView;

  @UiThread
  public GroupSearchCompanySaveActivity_ViewBinding(GroupSearchCompanySaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSearchCompanySaveActivity_ViewBinding(final GroupSearchCompanySaveActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Cast to SmartRefreshLayout, so a different widget under this id makes the lookup throw
    // instead of binding.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // This lookup has no type, so the field gets a plain View and no cast is checked.
    target.viewNoNetwork = Utils.findRequiredView(source, R.id.view_no_network, "field 'viewNoNetwork'");
    // Bound as a field only; this binding attaches no listener to it.
    target.tvNoNetworkAgain = Utils.findRequiredViewAsType(source, R.id.tv_no_network_again, "field 'tvNoNetworkAgain'", TextView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSearchCompanySaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.viewNoNetwork = null;
    target.tvNoNetworkAgain = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    // The listener reference lives in this object rather than in the activity, so clearing it
    // after the activity's fields changes nothing.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
