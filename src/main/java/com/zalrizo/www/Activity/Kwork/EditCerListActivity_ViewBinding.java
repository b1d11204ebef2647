/*
 * Wires EditCerListActivity's fields and click handlers to views found under a root view, and
 * undoes that wiring in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each required lookup fails if its id is missing or the view has the wrong type, so the
 * layout must hold every id used here. Clicks on tv_add and iv_left both go to the activity's
 * onClick through a debouncing listener.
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

public class EditCerListActivity_ViewBinding implements Unbinder {
  private EditCerListActivity target;

  /**
   * Hold the tv_add and iv_left views so unbind can remove their click listeners after the
   * activity fields are cleared.
   */
  private View view2131231385;
  private View view2131230983;

  @UiThread
  public EditCerListActivity_ViewBinding(EditCerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCerListActivity_ViewBinding(final EditCerListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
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
    EditCerListActivity target = this.target;
    // A second unbind throws, since target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
    target.tv_right = null;
    target.tv_add = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    view2131231385.setOnClickListener(null);
    view2131231385 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
