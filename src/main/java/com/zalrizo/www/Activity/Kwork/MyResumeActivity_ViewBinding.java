/*
 * Connects MyResumeActivity's annotated fields and click method to its layout. The constructor
 * looks up each required view by id, assigns it to the activity's field, and routes clicks on
 * tv_right, tv_book and iv_left to target.onClick. unbind later clears those fields and detaches
 * the listeners.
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

public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131231606;

  private View view2131231397;

  private View view2131230983;

  @UiThread
  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231606 = view;
    // Click handling goes through a debouncing listener, which drops rapid repeated taps before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tv_book' and method 'onClick'");
    target.tv_book = Utils.castView(view, R.id.tv_book, "field 'tv_book'", TextView.class);
    view2131231397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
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
    MyResumeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;
    target.tv_right = null;
    target.tv_book = null;
    target.view_no_data = null;

    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231397.setOnClickListener(null);
    view2131231397 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
