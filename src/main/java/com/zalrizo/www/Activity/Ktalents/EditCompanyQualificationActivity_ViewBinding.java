/*
 * Connects the qualification edit screen to its layout. Each annotated field is found by id and
 * assigned, and the five clickable views are wired to the screen's single onClick. References to
 * the clicked views are kept so that unbind can take their listeners off and clear the screen's
 * fields.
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

public class EditCompanyQualificationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and that null value is how a second unbind is detected.
   */
  private EditCompanyQualificationActivity target;

  private View view2131231606;

  private View view2131231438;

  private View view2131231487;

  private View view2131231025;

  private View view2131230983;

  @UiThread
  public EditCompanyQualificationActivity_ViewBinding(EditCompanyQualificationActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole screen layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyQualificationActivity_ViewBinding(final EditCompanyQualificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change shows up at bind time, not at first use.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231606 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on save does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view2131231438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tv_grade' and method 'onClick'");
    target.tv_grade = Utils.castView(view, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    view2131231487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'iv_update' and method 'onClick'");
    target.iv_update = Utils.castView(view, R.id.iv_update, "field 'iv_update'", ImageView.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back has a click handler but no field, so only its listener reference is kept.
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
    EditCompanyQualificationActivity target = this.target;
    // A second call throws instead of failing quietly, because the target was already set to null
    // by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_delete = null;
    target.et_name = null;
    target.tv_grade = null;
    target.iv_update = null;

    // Taking the listeners off drops their references to the screen held by the views.
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231438.setOnClickListener(null);
    view2131231438 = null;
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
