/*
 * Binds MyProOrderActivity's annotated views and its back-arrow click through ButterKnife, and
 * clears them again on unbind.
 */
package com.zalrizo.www.Activity.Kundertake;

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

public class MyProOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private MyProOrderActivity target;

  /**
   * Held so unbind can detach the click listener.
   */
  private View ivLeftView;

  @UiThread
  public MyProOrderActivity_ViewBinding(MyProOrderActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProOrderActivity_ViewBinding(final MyProOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or not of the expected type, naming the field in
    // the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // Repeated rapid taps are dropped before onClick runs.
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
    MyProOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Released so the activity stops holding its views after unbinding.
    target.tv_title = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    // Removes the listener so the view no longer refers to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
