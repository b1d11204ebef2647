/*
 * Binds the job-intention list screen to its views: the title, list, right-hand text, add button
 * and empty-state views are found in a root view and stored in the activity, and add-button and
 * left-view clicks go to its onClick. Each lookup is required and fails at construction with an
 * IllegalStateException when the id is absent or mistyped. unbind undoes this once.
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

public class EditHopeListActivity_ViewBinding implements Unbinder {
  private EditHopeListActivity target;

  private View tvAddView;
  private View ivLeftView;

  @UiThread
  public EditHopeListActivity_ViewBinding(EditHopeListActivity target) {
    // The decor view is the search root, so this constructor must follow setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHopeListActivity_ViewBinding(final EditHopeListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound as a plain View because the activity's field is untyped.
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditHopeListActivity target = this.target;
    // A repeated unbind fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
    target.tv_right = null;
    target.tv_add = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    // Removing the listeners ends the views' hold on the activity the listeners capture.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
