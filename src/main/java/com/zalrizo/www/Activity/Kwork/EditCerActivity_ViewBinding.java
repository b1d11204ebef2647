/*
 * Connects the seven EditCerActivity view fields to its layout and sends clicks on the save,
 * delete, grade, image and back views to the activity's onClick. The constructor finds and casts
 * each view in the given root and keeps its own reference to each clickable view, so unbind can
 * remove the listener. unbind clears the fields and listeners and may run only once.
 */
package com.zalrizo.www.Activity.Kwork;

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

public class EditCerActivity_ViewBinding implements Unbinder {
  private EditCerActivity target;

  private View view2131231606;

  private View view2131231438;

  private View view2131231487;

  private View view2131231025;

  private View view2131230983;

  @UiThread
  public EditCerActivity_ViewBinding(EditCerActivity target) {
    // Searches the whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCerActivity_ViewBinding(final EditCerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, with the field name in the message.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231606 = view;
    // Quick repeated taps on save reach onClick once, which keeps a double tap from sending two
    // requests.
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
    target.et_cer_name = Utils.findRequiredViewAsType(source, R.id.et_cer_name, "field 'et_cer_name'", EditText.class);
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
    // The back view has no field on the activity, so this reference is the only one unbind can use
    // to detach its listener.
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
    EditCerActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_delete = null;
    target.et_cer_name = null;
    target.tv_grade = null;
    target.iv_update = null;

    // Removing the listeners drops the references these views hold to the activity through them.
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
