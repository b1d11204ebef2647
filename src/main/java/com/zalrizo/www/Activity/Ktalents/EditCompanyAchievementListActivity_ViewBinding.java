/*
 * Connects the achievement-list screen's views to fields on EditCompanyAchievementListActivity and
 * sends clicks on the add text and the left icon to that activity's onClick. The constructor looks
 * up each id in the source view tree, fails if a view is missing or has the wrong type, and keeps
 * the two clickable views. unbind later nulls the fields and removes both listeners, and it may
 * run only once.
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

public class EditCompanyAchievementListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EditCompanyAchievementListActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener.
   */
  private View tvAddView;

  private View ivLeftView;

  @UiThread
  public EditCompanyAchievementListActivity_ViewBinding(EditCompanyAchievementListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyAchievementListActivity_ViewBinding(final EditCompanyAchievementListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // tv_add is both a field and a click target, so it is fetched once as a View, cast for the
    // field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    // The debouncing listener ignores taps that arrive while an earlier click is still being
    // handled, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // iv_left is bound only for its click and has no field on the activity.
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
    EditCompanyAchievementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
    target.tv_right = null;
    target.tv_add = null;
    target.view_no_data = null;
    target.tv_no_data = null;

    // Clearing the listeners removes the anonymous listeners, which keep a reference to the
    // activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
