/*
 * Connects MyReleaseObjectSaveActivity's annotated fields to views found in the layout and sends
 * clicks on the back button to its onClick method. unbind later clears these links and the click
 * listener.
 */
package com.zalrizo.www.Activity.KContractAwarding;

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

public class MyReleaseObjectSaveActivity_ViewBinding implements Unbinder {
  private MyReleaseObjectSaveActivity target;

  private View ivLeftView;

  @UiThread
  public MyReleaseObjectSaveActivity_ViewBinding(MyReleaseObjectSaveActivity target) {
    // The one-argument form searches the activity's window decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseObjectSaveActivity_ViewBinding(MyReleaseObjectSaveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name in its message if the id is missing or
    // the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls onClick once.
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
    MyReleaseObjectSaveActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    // Removing the listener drops the back button's last reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
