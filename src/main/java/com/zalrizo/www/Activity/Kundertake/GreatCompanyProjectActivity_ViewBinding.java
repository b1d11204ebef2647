/*
 * Binds GreatCompanyProjectActivity's annotated view fields and its back-arrow click through
 * ButterKnife, and clears them again on unbind.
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

public class GreatCompanyProjectActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets a second unbind be detected.
   */
  private GreatCompanyProjectActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View ivLeftView;

  @UiThread
  public GreatCompanyProjectActivity_ViewBinding(GreatCompanyProjectActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreatCompanyProjectActivity_ViewBinding(final GreatCompanyProjectActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // ButterKnife's debouncing listener drops clicks that follow too quickly, then forwards to the
    // activity's onClick.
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
    GreatCompanyProjectActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.tv_title = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
