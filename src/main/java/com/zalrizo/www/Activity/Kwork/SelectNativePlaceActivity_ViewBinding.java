/*
 * Binds SelectNativePlaceActivity's annotated views from a root view and wires the back button to
 * its onClick, then undoes both in unbind. The one-argument constructor uses the window's decor
 * view as that root.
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

public class SelectNativePlaceActivity_ViewBinding implements Unbinder {
  private SelectNativePlaceActivity target;

  private View ivLeft;

  @UiThread
  public SelectNativePlaceActivity_ViewBinding(SelectNativePlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectNativePlaceActivity_ViewBinding(final SelectNativePlaceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted field or method description if the id is absent
    // from the layout, so layout ids and these bindings must stay in step.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    // ivLeft is kept only so unbind can detach the debouncing listener that forwards clicks to
    // target.onClick.
    ivLeft = view;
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
    SelectNativePlaceActivity target = this.target;
    // unbind can succeed only once: the target reference is cleared before the fields, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.mRecyclerView = null;
    target.view_no_data = null;

    ivLeft.setOnClickListener(null);
    ivLeft = null;
  }
}
