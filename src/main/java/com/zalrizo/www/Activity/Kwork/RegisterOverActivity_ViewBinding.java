/*
 * Sends clicks on tv_experience and iv_left to RegisterOverActivity.onClick, and removes those
 * listeners in unbind. No activity fields are assigned, so the only state is the two view
 * references and the target.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class RegisterOverActivity_ViewBinding implements Unbinder {
  private RegisterOverActivity target;

  private View experienceView;
  private View leftView;

  @UiThread
  public RegisterOverActivity_ViewBinding(RegisterOverActivity target) {
    // Searches from the window's decor view, covering the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterOverActivity_ViewBinding(final RegisterOverActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming onClick in the message.
    view = Utils.findRequiredView(source, R.id.tv_experience, "method 'onClick'");
    experienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // There are no activity fields to null here, so the target field is checked and cleared
    // directly; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners breaks their captured reference to the activity.
    experienceView.setOnClickListener(null);
    experienceView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
