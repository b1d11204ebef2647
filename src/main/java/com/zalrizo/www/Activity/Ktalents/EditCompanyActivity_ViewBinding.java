/*
 * Connects EditCompanyActivity's fields to views in its layout and sends clicks on the save text,
 * size text, date text and left icon to its onClick. The constructor looks up each id in the
 * source tree, requires each view to exist with the expected type, and keeps the four clickable
 * views. unbind nulls the activity's fields and removes those four listeners, and it may run only
 * once.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class EditCompanyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind detects this.
   */
  private EditCompanyActivity target;

  /**
   * This field and the three below exist only so that unbind can detach the click listeners.
   */
  private View tvRightView;

  private View tvCompanyNumberView;

  private View tvCompanyTimeView;

  private View ivLeftView;

  @UiThread
  public EditCompanyActivity_ViewBinding(EditCompanyActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyActivity_ViewBinding(final EditCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right is both a field and a click target. It is looked up once as a View, cast for the
    // field, stored, and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // Taps that arrive while an earlier click is still being handled are dropped, so a double tap
    // on save calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_company_number = Utils.findRequiredViewAsType(source, R.id.ll_company_number, "field 'll_company_number'", LinearLayout.class);
    target.ll_company_time = Utils.findRequiredViewAsType(source, R.id.ll_company_time, "field 'll_company_time'", LinearLayout.class);
    target.tv_company_name_type = Utils.findRequiredViewAsType(source, R.id.tv_company_name_type, "field 'tv_company_name_type'", TextView.class);
    target.tv_company_address_type = Utils.findRequiredViewAsType(source, R.id.tv_company_address_type, "field 'tv_company_address_type'", TextView.class);
    target.tv_company_number_type = Utils.findRequiredViewAsType(source, R.id.tv_company_number_type, "field 'tv_company_number_type'", TextView.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_company_address = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'et_company_address'", EditText.class);
    // A click here makes the activity request the size list from the presenter.
    view = Utils.findRequiredView(source, R.id.tv_company_number, "field 'tv_company_number' and method 'onClick'");
    target.tv_company_number = Utils.castView(view, R.id.tv_company_number, "field 'tv_company_number'", TextView.class);
    tvCompanyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click here makes the activity open the founding-date popup.
    view = Utils.findRequiredView(source, R.id.tv_company_time, "field 'tv_company_time' and method 'onClick'");
    target.tv_company_time = Utils.castView(view, R.id.tv_company_time, "field 'tv_company_time'", TextView.class);
    tvCompanyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_company_user = Utils.findRequiredViewAsType(source, R.id.et_company_user, "field 'et_company_user'", EditText.class);
    target.et_company_telephone = Utils.findRequiredViewAsType(source, R.id.et_company_telephone, "field 'et_company_telephone'", EditText.class);
    // iv_left has no field and is bound only so that its click reaches onClick, which closes the
    // activity.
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
    EditCompanyActivity target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields are null, so code that touches them afterwards must
    // not run.
    target.home = null;
    target.tv_title = null;
    target.tv_right = null;
    target.ll_company_number = null;
    target.ll_company_time = null;
    target.tv_company_name_type = null;
    target.tv_company_address_type = null;
    target.tv_company_number_type = null;
    target.et_company_name = null;
    target.et_company_address = null;
    target.tv_company_number = null;
    target.tv_company_time = null;
    target.et_company_user = null;
    target.et_company_telephone = null;

    // Removing each listener drops the anonymous listener that holds the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCompanyNumberView.setOnClickListener(null);
    tvCompanyNumberView = null;
    tvCompanyTimeView.setOnClickListener(null);
    tvCompanyTimeView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
