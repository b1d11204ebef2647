/*
 * Connects the activity's fields to views found under a root view and sends clicks on three of
 * them to the activity's onClick. The constructor does the lookups and keeps each clicked view so
 * that unbind can detach its listener, and unbind clears every field.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class EditBusinessLicenseActivity_ViewBinding implements Unbinder {
  private EditBusinessLicenseActivity target;

  private View view2131231606;

  private View view2131231025;

  private View view2131230983;

  @UiThread
  public EditBusinessLicenseActivity_ViewBinding(EditBusinessLicenseActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBusinessLicenseActivity_ViewBinding(final EditBusinessLicenseActivity target,
      View source) {
    this.target = target;

    View view;
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right is looked up once and used both as a field and as a click target; the reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231606 = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one on
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'iv_update' and method 'onClick'");
    target.iv_update = Utils.castView(view, R.id.iv_update, "field 'iv_update'", ImageView.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left has no field; it is bound only for its click.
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
    EditBusinessLicenseActivity target = this.target;
    // target is set to null first, so a second unbind throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.tv_title = null;
    target.tv_right = null;
    target.etName = null;
    target.iv_update = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous classes.
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
