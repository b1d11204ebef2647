/*
 * Fills AcceptListActivity's bound view fields by looking up each id under a root view, the
 * window's decor view by default, and sends clicks on tv_type and iv_left to its onClick. A
 * required lookup throws if its view is missing. unbind clears the fields and click listeners, and
 * it throws if called a second time.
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

public class AcceptListActivity_ViewBinding implements Unbinder {
  private AcceptListActivity target;

  /**
   * These views are kept so unbind can remove their click listeners.
   */
  private View view2131296715;

  private View view2131297048;

  @UiThread
  public AcceptListActivity_ViewBinding(AcceptListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcceptListActivity_ViewBinding(final AcceptListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_type is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view2131296715 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // iv_left has no field; it is held only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131297048 = view;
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
    AcceptListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching the views again.
    this.target = null;

    target.tv_title = null;
    target.tv_type = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
  }
}
