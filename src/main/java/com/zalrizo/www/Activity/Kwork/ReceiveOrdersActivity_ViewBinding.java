/*
 * Binds the ReceiveOrdersActivity's views from a root view into its fields and sends clicks on the
 * type label and the left icon to the activity's onClick, using ButterKnife debouncing listeners.
 * The one-argument constructor uses the window's decor view as that root. unbind clears the fields
 * and listeners and may run only once; a second call throws.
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

public class ReceiveOrdersActivity_ViewBinding implements Unbinder {
  private ReceiveOrdersActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. view2131230983 serves the same
   * purpose for the left icon.
   */
  private View view2131231677;

  private View view2131230983;

  @UiThread
  public ReceiveOrdersActivity_ViewBinding(ReceiveOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveOrdersActivity_ViewBinding(final ReceiveOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_type is both a bound field and a click target, so it is looked up once as a plain View,
    // cast for the field, and then kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view2131231677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveOrdersActivity target = this.target;
    // A null target means unbind has already run, so it throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_type = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous click handlers.
    view2131231677.setOnClickListener(null);
    view2131231677 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
