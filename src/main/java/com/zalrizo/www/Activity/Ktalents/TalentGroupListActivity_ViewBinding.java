/*
 * Binds TalentGroupListActivity's annotated view fields and click handlers. The constructor looks
 * up each required view under the source view, assigns it to the target's field, and routes clicks
 * on three views to target.onClick through debouncing listeners. unbind reverses all of this by
 * clearing the fields and listeners, and it may be called only once.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TalentGroupListActivity_ViewBinding implements Unbinder {
  private TalentGroupListActivity target;

  /**
   * Each view that received a click listener is kept here so unbind can detach that listener.
   */
  private View view2131230983;

  private View view2131231433;

  private View view2131231555;

  @UiThread
  public TalentGroupListActivity_ViewBinding(TalentGroupListActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentGroupListActivity_ViewBinding(final TalentGroupListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field or
    // method in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing a click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contunue, "method 'onClick'");
    view2131231433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_talk, "method 'onClick'");
    view2131231555 = view;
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
    TalentGroupListActivity target = this.target;
    // The target is set to null right after this check, so a second call to unbind throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.view_no_data = null;
    target.tv_no_data = null;
    target.ll_bottom = null;

    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231433.setOnClickListener(null);
    view2131231433 = null;
    view2131231555.setOnClickListener(null);
    view2131231555 = null;
  }
}
