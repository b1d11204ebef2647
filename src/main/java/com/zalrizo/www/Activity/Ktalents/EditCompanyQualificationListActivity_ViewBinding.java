/*
 * Binds the activity's views, found under a root view, onto its fields and routes clicks on tv_add
 * and iv_left to the activity's onClick, each through a debouncing listener. The constructor must
 * run on the UI thread after the layout exists. unbind() then nulls the fields and detaches both
 * listeners, and may be called only once.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class EditCompanyQualificationListActivity_ViewBinding implements Unbinder {
  private EditCompanyQualificationListActivity target;

  private View view7f080299;

  private View view7f080107;

  @UiThread
  public EditCompanyQualificationListActivity_ViewBinding(
      EditCompanyQualificationListActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyQualificationListActivity_ViewBinding(
      final EditCompanyQualificationListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // tv_add is fetched once as a plain View so the same instance serves as the field, the click
    // source and the reference kept in view7f080299 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view7f080299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // iv_left gets no field on the activity; view7f080107 holds it only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f080107 = view;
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
    EditCompanyQualificationListActivity target = this.target;
    // A null target means unbind already ran; clearing target before the fields makes any second
    // call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
    target.tv_right = null;
    target.tv_add = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    view7f080299.setOnClickListener(null);
    view7f080299 = null;
    view7f080107.setOnClickListener(null);
    view7f080107 = null;
  }
}
