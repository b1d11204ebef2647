/*
 * Assigns SelectNationActivity's five bound view fields from a source view and sends clicks on
 * tv_right and iv_left to its onClick. unbind reverses both steps and may run only once; a second
 * call throws. tv_right is the only view that gets both a field and a listener from a single
 * lookup.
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
import com.zalrizo.www.TabCloud.TagCloudLayout;

public class SelectNationActivity_ViewBinding implements Unbinder {
  private SelectNationActivity target;

  private View rightView;
  private View leftView;

  @UiThread
  public SelectNationActivity_ViewBinding(SelectNationActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectNationActivity_ViewBinding(final SelectNationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One lookup serves both the field cast and the listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTagCloudLayout = Utils.findRequiredViewAsType(source, R.id.mTagCloudLayout, "field 'mTagCloudLayout'", TagCloudLayout.class);
    // Bound as a plain View, so the layout may use any view type for the placeholder.
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    leftView = view;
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
    SelectNationActivity target = this.target;
    // The target is copied locally and then nulled, so a repeated unbind fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no view references.
    target.tv_title = null;
    target.tv_right = null;
    target.mRecyclerView = null;
    target.mTagCloudLayout = null;
    target.view_no_data = null;

    // Removing the listeners drops the captured activity reference.
    rightView.setOnClickListener(null);
    rightView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
