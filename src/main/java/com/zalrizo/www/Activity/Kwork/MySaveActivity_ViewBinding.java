/*
 * Connects MySaveActivity's annotated fields and its back-button handler to the views of a layout,
 * and undoes this in unbind. The one-argument constructor uses the activity's decor view as the
 * lookup root, so the layout must already be set. Each required lookup throws an exception naming
 * the field if its id is missing.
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

public class MySaveActivity_ViewBinding implements Unbinder {
  private MySaveActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view2131230983;

  @UiThread
  public MySaveActivity_ViewBinding(MySaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySaveActivity_ViewBinding(final MySaveActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.viewNoNetwork = Utils.findRequiredView(source, R.id.view_no_network, "field 'viewNoNetwork'");
    target.tvNoNetworkAgain = Utils.findRequiredViewAsType(source, R.id.tv_no_network_again, "field 'tvNoNetworkAgain'", TextView.class);
    // The back button gets a debouncing listener, which drops rapid repeated clicks before
    // forwarding them to onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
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
    MySaveActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds these views, and any later use of the fields hits
    // null.
    target.tv_title = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.view_no_data = null;
    target.tv_no_data = null;
    target.viewNoNetwork = null;
    target.tvNoNetworkAgain = null;

    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
