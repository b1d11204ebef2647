/*
 * Binds PersonChooseWorkTypeActivity's title and RecyclerView by id, sends back-arrow clicks to
 * its onClick, and clears both in unbind. A missing or mistyped id throws IllegalStateException at
 * construction, and unbinding twice throws as well.
 */
package com.zalrizo.www.Activity.KRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class PersonChooseWorkTypeActivity_ViewBinding implements Unbinder {
  private PersonChooseWorkTypeActivity target;

  /**
   * The back arrow is held only here, so unbind can detach its listener.
   */
  private View view2131230983;

  @UiThread
  public PersonChooseWorkTypeActivity_ViewBinding(PersonChooseWorkTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonChooseWorkTypeActivity_ViewBinding(final PersonChooseWorkTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The RecyclerView must be bound before initView runs, because initView configures its layout
    // manager and adapter.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_choose_work_type, "field 'mRecyclerView'", RecyclerView.class);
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
    PersonChooseWorkTypeActivity target = this.target;
    // Fails fast on a repeated unbind because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;

    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
