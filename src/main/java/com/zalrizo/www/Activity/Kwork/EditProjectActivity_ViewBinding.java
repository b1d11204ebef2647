/*
 * Binds EditProjectActivity's ten view fields in its layout. Clicks on tv_right, tv_start_time,
 * tv_end_time, tv_delete, tv_duty and iv_left all go to the single target.onClick, each through a
 * DebouncingOnClickListener. unbind nulls the fields, detaches all six listeners and throws if
 * called a second time.
 */
package com.zalrizo.www.Activity.Kwork;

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

public class EditProjectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private EditProjectActivity target;

  /**
   * Each of these six fields keeps a clickable view so unbind can remove its listener.
   * view2131230983 holds iv_left, which has no field on the activity.
   */
  private View view2131231446;

  private View view2131231649;

  private View view2131231449;

  private View view2131231438;

  private View view2131231606;

  private View view2131230983;

  @UiThread
  public EditProjectActivity_ViewBinding(EditProjectActivity target) {
    // Searches the whole decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProjectActivity_ViewBinding(final EditProjectActivity target, View source) {
    this.target = target;

    View view;
    // Field-only views use findRequiredViewAsType, which fails at binding time if the id is
    // missing or the type differs. The quoted text names the field in that error.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Views that are both a field and a click source are found once, then cast, so the listener
    // goes on the same instance the activity holds.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231606 = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks. This limits double taps that would open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view2131231449 = view;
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
    target.et_pro_name = Utils.findRequiredViewAsType(source, R.id.et_pro_name, "field 'et_pro_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_duty, "field 'tv_duty' and method 'onClick'");
    target.tv_duty = Utils.castView(view, R.id.tv_duty, "field 'tv_duty'", TextView.class);
    view2131231446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_url = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'et_url'", EditText.class);
    // iv_left is bound only for its click, so it is stored here and not on the activity.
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
    EditProjectActivity target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released together with the activity's layout.
    target.home = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_delete = null;
    target.et_pro_name = null;
    target.tv_duty = null;
    target.et_content = null;
    target.et_url = null;

    // Each stored view has its listener removed before the reference is dropped, so none of them
    // keeps the activity alive.
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231649.setOnClickListener(null);
    view2131231649 = null;
    view2131231449.setOnClickListener(null);
    view2131231449 = null;
    view2131231438.setOnClickListener(null);
    view2131231438 = null;
    view2131231446.setOnClickListener(null);
    view2131231446 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
