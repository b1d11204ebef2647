/*
 * Finds the activity's views under a root view, stores them in the activity's fields, and sends
 * clicks on eleven of them to the activity's single onClick method. The constructor has to run on
 * the UI thread once the layout exists, because Butter Knife's required lookups throw an
 * IllegalStateException when an id is not found or the view has the wrong type. Each clickable
 * view is also kept in a field here so that unbind can detach its listener. unbind clears the
 * activity's fields and these, and can run only once.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class WorkerRegisterSkilledActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WorkerRegisterSkilledActivity target;

  /**
   * Views that were given click listeners. They are held only so that unbind can remove those
   * listeners and drop the references.
   */
  private View view2131231515;

  private View view2131231606;

  private View view2131231640;

  private View view2131231643;

  private View view2131231645;

  private View view2131231411;

  private View view2131231452;

  private View view2131231408;

  private View view2131231636;

  private View view2131231642;

  private View view2131231628;

  @UiThread
  public WorkerRegisterSkilledActivity_ViewBinding(WorkerRegisterSkilledActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerRegisterSkilledActivity_ViewBinding(final WorkerRegisterSkilledActivity target,
      View source) {
    this.target = target;

    // One variable reused for each clickable view, so that it can be cast into the activity field
    // and also kept in this binder's own field.
    View view;
    // iv_left is only stored and gets no click listener.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // A clickable view is first found as a plain View and then cast. That gives one reference that
    // both fills the field and receives the listener. The quoted description appears in the
    // exception if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view2131231515 = view;
    // The debouncing listener drops rapid repeat clicks before calling target.onClick. Every view
    // shares that one method, so onClick must tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group, its two buttons and the two layouts are only stored. This binder attaches
    // no listener to them.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    // The activity field is tv_work_category but the layout id is tv_skilled_work_category; the
    // lookup uses the id. Several later bindings pair names the same way.
    view = Utils.findRequiredView(source, R.id.tv_skilled_work_category, "field 'tv_work_category' and method 'onClick'");
    target.tv_work_category = Utils.castView(view, R.id.tv_skilled_work_category, "field 'tv_work_category'", TextView.class);
    view2131231643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_work_type, "field 'tv_work_type' and method 'onClick'");
    target.tv_work_type = Utils.castView(view, R.id.tv_skilled_work_type, "field 'tv_work_type'", TextView.class);
    view2131231645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearing_form, "field 'tv_clearing_form' and method 'onClick'");
    target.tv_clearing_form = Utils.castView(view, R.id.tv_clearing_form, "field 'tv_clearing_form'", TextView.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expected_salary, "field 'tv_expected_salary' and method 'onClick'");
    target.tv_expected_salary = Utils.castView(view, R.id.tv_expected_salary, "field 'tv_expected_salary'", TextView.class);
    view2131231452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge_unit, "field 'tv_charge_unit' and method 'onClick'");
    target.tv_charge_unit = Utils.castView(view, R.id.tv_charge_unit, "field 'tv_charge_unit'", TextView.class);
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The unit-cost input is bound without a listener.
    target.et_unit_cost = Utils.findRequiredViewAsType(source, R.id.et_unit_cost, "field 'et_unit_cost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_skilled_paypal_type, "field 'tv_paypal_type' and method 'onClick'");
    target.tv_paypal_type = Utils.castView(view, R.id.tv_skilled_paypal_type, "field 'tv_paypal_type'", TextView.class);
    view2131231636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_welfare, "field 'tv_welfare' and method 'onClick'");
    target.tv_welfare = Utils.castView(view, R.id.tv_skilled_welfare, "field 'tv_welfare'", TextView.class);
    view2131231642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_area, "field 'tv_area' and method 'onClick'");
    target.tv_area = Utils.castView(view, R.id.tv_skilled_area, "field 'tv_area'", TextView.class);
    view2131231628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_speciality, "field 'tv_speciality' and method 'onClick'");
    target.tv_speciality = Utils.castView(view, R.id.tv_skilled_speciality, "field 'tv_speciality'", TextView.class);
    view2131231640 = view;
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
    // The target is copied to a local and the field is nulled before anything else, so a repeated
    // call throws instead of clearing again.
    WorkerRegisterSkilledActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null drops its references to the views.
    target.iv_left = null;
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.mRadioGroup = null;
    target.radio1 = null;
    target.radio2 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.tv_work_category = null;
    target.tv_work_type = null;
    target.tv_clearing_form = null;
    target.tv_expected_salary = null;
    target.tv_charge_unit = null;
    target.et_unit_cost = null;
    target.tv_paypal_type = null;
    target.tv_welfare = null;
    target.tv_area = null;
    target.tv_speciality = null;

    // Each listener is removed before the reference is dropped. A listener left on a view would
    // keep the anonymous class, and through it the activity, reachable from that view.
    view2131231515.setOnClickListener(null);
    view2131231515 = null;
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231643.setOnClickListener(null);
    view2131231643 = null;
    view2131231645.setOnClickListener(null);
    view2131231645 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131231452.setOnClickListener(null);
    view2131231452 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231636.setOnClickListener(null);
    view2131231636 = null;
    view2131231642.setOnClickListener(null);
    view2131231642 = null;
    view2131231628.setOnClickListener(null);
    view2131231628 = null;
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
  }
}
