/*
 * Connects EditProDutyActivity's bound fields and its click handler to the layout. The constructor
 * finds tv_title, tv_right and et_content under the source view, the window's decor view by
 * default. Clicks on tv_right and iv_left are routed to target.onClick through
 * DebouncingOnClickListener. unbind reverses all of this and can run only once.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class EditProDutyActivity_ViewBinding implements Unbinder {
  private EditProDutyActivity target;

  /**
   * Keeps tv_right's view so unbind can detach its listener.
   */
  private View view2131231606;

  /**
   * Keeps iv_left's view for the same reason; the activity has no field for it.
   */
  private View view2131230983;

  @UiThread
  public EditProDutyActivity_ViewBinding(EditProDutyActivity target) {
    // Searches the whole decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProDutyActivity_ViewBinding(final EditProDutyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right is looked up once, and the same instance serves as both the field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // iv_left is needed only for its click, so the description mentions only the method.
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
    EditProDutyActivity target = this.target;
    // A second unbind throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_right = null;
    target.et_content = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
