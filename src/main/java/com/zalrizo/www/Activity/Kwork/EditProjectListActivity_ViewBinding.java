/*
 * Connects EditProjectListActivity's annotated fields to views found by id under a source view,
 * and routes clicks on tv_add and iv_left to its single onClick. The one-argument constructor uses
 * the window's decor view as the source, so it works only after the content view is set. unbind
 * clears the fields and listeners and may be called once.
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

public class EditProjectListActivity_ViewBinding implements Unbinder {
  private EditProjectListActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners; iv_left has no field
   * on the activity, so this is its only reference here.
   */
  private View tvAddView;
  private View ivLeftView;

  @UiThread
  public EditProjectListActivity_ViewBinding(EditProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProjectListActivity_ViewBinding(final EditProjectListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // tv_add is looked up once and used both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // The debouncing listener ignores repeated clicks until the main thread re-enables it, so a
    // quick double tap on add opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // iv_left is bound only for its click, because the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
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
    EditProjectListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
    target.tv_right = null;
    target.tv_add = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    // Listeners are removed so the views no longer hold references to the activity through the
    // anonymous classes.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
