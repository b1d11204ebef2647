/*
 * Binds the views of NewAcceptHopeActivity's layout to its fields and routes clicks on eleven of
 * them to the activity's single onClick method. The constructor looks up each view under the given
 * root and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field and attaches a debouncing listener. unbind reverses this: it clears every bound
 * field on the activity and detaches each stored listener, and it may run only once per binding.
 */
package com.zalrizo.www.Activity.Kundertake;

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

public class NewAcceptHopeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the activity's fields can be cleared there; null afterwards marks the
   * binding as already cleared.
   */
  private NewAcceptHopeActivity target;

  /**
   * Each of these eleven fields keeps a view that received a click listener in the constructor,
   * one per setOnClickListener call. unbind uses them only to detach those listeners.
   */
  private View view2131231431;

  private View view2131231691;

  private View view2131231695;

  private View view2131231581;

  private View view2131231386;

  private View view2131231672;

  private View view2131231570;

  private View view2131231653;

  private View view2131231599;

  private View view2131231025;

  private View view2131230983;

  @UiThread
  public NewAcceptHopeActivity_ViewBinding(NewAcceptHopeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAcceptHopeActivity_ViewBinding(final NewAcceptHopeActivity target, View source) {
    this.target = target;

    View view;
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Views that are both a field and a click target are first found untyped. The same View object
    // is then cast for the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_contract_type, "field 'tv_contract_type' and method 'onClick'");
    target.tv_contract_type = Utils.castView(view, R.id.tv_contract_type, "field 'tv_contract_type'", TextView.class);
    view2131231431 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same onClick with the clicked view, so the activity must
        // tell them apart, for example by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_category, "field 'tv_work_category' and method 'onClick'");
    target.tv_work_category = Utils.castView(view, R.id.tv_work_category, "field 'tv_work_category'", TextView.class);
    view2131231691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_work_type = Utils.findRequiredViewAsType(source, R.id.ll_work_type, "field 'll_work_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_work_type, "field 'tv_work_type' and method 'onClick'");
    target.tv_work_type = Utils.castView(view, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    view2131231695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_position = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tv_position' and method 'onClick'");
    target.tv_position = Utils.castView(view, R.id.tv_position, "field 'tv_position'", TextView.class);
    view2131231581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    view2131231386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tv_total' and method 'onClick'");
    target.tv_total = Utils.castView(view, R.id.tv_total, "field 'tv_total'", TextView.class);
    view2131231672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type' and method 'onClick'");
    target.tv_pay_type = Utils.castView(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    view2131231570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_qualification = Utils.findRequiredViewAsType(source, R.id.et_qualification, "field 'et_qualification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_qualification_grade, "field 'tv_qualification_grade' and method 'onClick'");
    target.tv_qualification_grade = Utils.castView(view, R.id.tv_qualification_grade, "field 'tv_qualification_grade'", TextView.class);
    view2131231599 = view;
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
    // Bound as a plain View with no listener, so no reference to it is kept for unbind.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // iv_left has no field on the activity; it is looked up only to attach the click listener.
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
    NewAcceptHopeActivity target = this.target;
    // A second unbind fails here with a clear message instead of reaching the view fields below,
    // which were nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the layout's views once the binding
    // ends.
    target.home = null;
    target.tv_title = null;
    target.tv_contract_type = null;
    target.tv_work_category = null;
    target.ll_work_type = null;
    target.tv_work_type = null;
    target.ll_position = null;
    target.tv_position = null;
    target.tv_address = null;
    target.tv_total = null;
    target.tv_pay_type = null;
    target.tv_submit = null;
    target.et_qualification = null;
    target.tv_qualification_grade = null;
    target.iv_update = null;
    target.view = null;

    // Each listener is an anonymous class that holds the activity. Removing it from its view
    // before dropping the reference breaks the link from the view back to the activity.
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231691.setOnClickListener(null);
    view2131231691 = null;
    view2131231695.setOnClickListener(null);
    view2131231695 = null;
    view2131231581.setOnClickListener(null);
    view2131231581 = null;
    view2131231386.setOnClickListener(null);
    view2131231386 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
    view2131231570.setOnClickListener(null);
    view2131231570 = null;
    view2131231653.setOnClickListener(null);
    view2131231653 = null;
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
