/*
 * Connects NewProjectActivity's annotated fields to the views in its layout and routes clicks on
 * six views to its onClick. The constructor looks up each view by id and casts it to the field's
 * type. For clickable views it also keeps the view in a private field and attaches a debouncing
 * listener that forwards to target.onClick. unbind reverses this by clearing the activity's view
 * fields and detaching each stored listener, and it may run only once.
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

public class NewProjectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the already-unbound check.
   */
  private NewProjectActivity target;

  /**
   * These fields keep the click-source views only so unbind can detach their listeners; the views
   * for iv_left and ll_project_type are held only here.
   */
  private View view2131231606;

  private View view2131231588;

  private View view2131231592;

  private View view2131231591;

  private View view2131230983;

  private View view2131231110;

  @UiThread
  public NewProjectActivity_ViewBinding(NewProjectActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProjectActivity_ViewBinding(final NewProjectActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout, so a missing view fails here
    // instead of later as a null field.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view that is both a field and a click target is found once, cast, kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231606 = view;
    // Every listener forwards to the single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_project_name = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'et_project_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_project_address, "field 'tv_project_address' and method 'onClick'");
    target.tv_project_address = Utils.castView(view, R.id.tv_project_address, "field 'tv_project_address'", TextView.class);
    view2131231588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_time, "field 'tv_project_time' and method 'onClick'");
    target.tv_project_time = Utils.castView(view, R.id.tv_project_time, "field 'tv_project_time'", TextView.class);
    view2131231592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_project_contact = Utils.findRequiredViewAsType(source, R.id.et_project_contact, "field 'et_project_contact'", EditText.class);
    target.et_project_phone = Utils.findRequiredViewAsType(source, R.id.et_project_phone, "field 'et_project_phone'", EditText.class);
    target.et_project_material = Utils.findRequiredViewAsType(source, R.id.et_project_material, "field 'et_project_material'", EditText.class);
    target.iv_project_address = Utils.findRequiredViewAsType(source, R.id.iv_project_address, "field 'iv_project_address'", ImageView.class);
    target.iv_project_time = Utils.findRequiredViewAsType(source, R.id.iv_project_time, "field 'iv_project_time'", ImageView.class);
    target.iv_project_type = Utils.findRequiredViewAsType(source, R.id.iv_project_type, "field 'iv_project_type'", ImageView.class);
    target.iv_project_professional = Utils.findRequiredViewAsType(source, R.id.iv_project_professional, "field 'iv_project_professional'", ImageView.class);
    target.tv_project_type = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tv_project_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_project_professional, "field 'tv_project_professional' and method 'onClick'");
    target.tv_project_professional = Utils.castView(view, R.id.tv_project_professional, "field 'tv_project_professional'", TextView.class);
    view2131231591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left and ll_project_type have click bindings only; the activity holds no field for
    // either.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_project_type, "method 'onClick'");
    view2131231110 = view;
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
    NewProjectActivity target = this.target;
    // A second unbind call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.home = null;
    target.tv_title = null;
    target.tv_right = null;
    target.et_project_name = null;
    target.tv_project_address = null;
    target.tv_project_time = null;
    target.et_project_contact = null;
    target.et_project_phone = null;
    target.et_project_material = null;
    target.iv_project_address = null;
    target.iv_project_time = null;
    target.iv_project_type = null;
    target.iv_project_professional = null;
    target.tv_project_type = null;
    target.tv_project_professional = null;

    // Each stored view loses its listener, which also drops that listener's reference to the
    // activity.
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231588.setOnClickListener(null);
    view2131231588 = null;
    view2131231592.setOnClickListener(null);
    view2131231592 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
  }
}
