/*
 * Connects BindActivity's fields to its layout and routes the clicks of tv_time, tv_login and
 * iv_left to the activity's onClick(View). The constructor fills the title, phone, code, timer and
 * login fields. It then keeps the three clickable views in its own fields so unbind can later
 * detach their listeners. unbind nulls the activity's fields, clears the listeners and its own
 * references, and throws if called twice.
 */
package com.zalrizo.www.Activity.KLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  private View tvTimeClickView;
  private View tvLoginClickView;
  private View ivLeftClickView;

  @UiThread
  public BindActivity_ViewBinding(BindActivity target) {
    // The decor view is the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different class, naming
    // the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_telephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'et_telephone'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeClickView = view;
    // Debounced, so a second tap on tv_time arriving before the main thread resets the listener
    // does not reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left has no field in the activity; it is looked up only to receive the click, so this
    // object holds its only reference.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftClickView = view;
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
    BindActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_telephone = null;
    target.et_number = null;
    target.tv_time = null;
    target.tv_login = null;

    tvTimeClickView.setOnClickListener(null);
    tvTimeClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
  }
}
