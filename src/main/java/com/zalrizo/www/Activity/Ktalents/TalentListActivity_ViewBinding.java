/*
 * Connects TalentListActivity's annotated view fields and click handler to its inflated layout in
 * the ButterKnife binding pattern. The constructor looks up each required view by id, failing with
 * the field or method name if one is missing. Clicks on the back, continue and contact views are
 * routed to target.onClick through debouncing listeners. unbind undoes all of this and may run
 * only once.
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

public class TalentListActivity_ViewBinding implements Unbinder {
  private TalentListActivity target;

  /**
   * These click sources are kept so that unbind can detach their listeners.
   */
  private View ivLeftView;
  private View tvContuneView;
  private View tvNoTalkView;

  @UiThread
  public TalentListActivity_ViewBinding(TalentListActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentListActivity_ViewBinding(final TalentListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Uses the untyped lookup because view_no_data is declared as a plain View.
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contunue, "method 'onClick'");
    tvContuneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_talk, "method 'onClick'");
    tvNoTalkView = view;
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
    TalentListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as used before the fields and listeners are
    // released.
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.view_no_data = null;
    target.tv_no_data = null;
    target.ll_bottom = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvContuneView.setOnClickListener(null);
    tvContuneView = null;
    tvNoTalkView.setOnClickListener(null);
    tvNoTalkView = null;
  }
}
