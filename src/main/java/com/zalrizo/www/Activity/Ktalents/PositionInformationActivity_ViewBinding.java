/*
 * Binds PositionInformationActivity's widget fields to the views in its layout, wires a click
 * handler for the iv_left view, and can undo both. The constructor looks up each widget by
 * resource ID under a root view and stores it in the matching field on the activity, so those
 * fields are only usable once construction has finished. Clicks on iv_left reach the activity
 * through its own onClick method. unbind() may succeed only once: it nulls every field it set,
 * detaches the listener, and a second call throws.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

/**
 * Holds the activity while it is bound, so that unbind() can later clear the same fields that the
 * constructor filled.
 */
public class PositionInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null here as its marker
   * that bindings were already cleared.
   */
  private PositionInformationActivity target;

  /**
   * Kept only so that unbind() can remove the click listener from the same view without a second
   * lookup.
   */
  private View ivLeftView;

  /**
   * Uses the window's decor view as the lookup root, so every bound ID must be somewhere in the
   * activity's whole view tree; the window must already have content set, or the required lookups
   * below throw.
   */
  @UiThread
  public PositionInformationActivity_ViewBinding(PositionInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, which allows a narrower subtree than the decor view; every ID
   * below must exist under that root.
   */
  @UiThread
  public PositionInformationActivity_ViewBinding(final PositionInformationActivity target,
      View source) {
    this.target = target;

    // Reused only for the one view that needs a listener; the field lookups assign straight into
    // the activity.
    View view;
    // Each required lookup fails with an exception naming the field if the ID is missing under the
    // source view, and the typed variant also fails if the view is not of the stated class.
    // Binding is therefore all-or-nothing up to the first failure: fields assigned before it stay
    // set, and later fields are never assigned.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    // These three containers are fetched without a type check, so their fields receive plain View
    // references; any cast to a layout subclass happens in the activity.
    target.ll_general = Utils.findRequiredView(source, R.id.ll_general, "field 'll_general'");
    target.ll_skilled = Utils.findRequiredView(source, R.id.ll_skilled, "field 'll_skilled'");
    target.ll_manage = Utils.findRequiredView(source, R.id.ll_manage, "field 'll_manage'");
    target.tv_worker_type = Utils.findRequiredViewAsType(source, R.id.tv_worker_type, "field 'tv_worker_type'", TextView.class);
    target.tv_general_type = Utils.findRequiredViewAsType(source, R.id.tv_general_type, "field 'tv_general_type'", TextView.class);
    target.tv_general_number = Utils.findRequiredViewAsType(source, R.id.tv_general_number, "field 'tv_general_number'", TextView.class);
    target.et_general_describe = Utils.findRequiredViewAsType(source, R.id.et_general_describe, "field 'et_general_describe'", EditText.class);
    target.tv_general_edu = Utils.findRequiredViewAsType(source, R.id.tv_general_edu, "field 'tv_general_edu'", TextView.class);
    target.tv_general_age = Utils.findRequiredViewAsType(source, R.id.tv_general_age, "field 'tv_general_age'", TextView.class);
    target.tv_general_sex = Utils.findRequiredViewAsType(source, R.id.tv_general_sex, "field 'tv_general_sex'", TextView.class);
    target.tv_general_native_place = Utils.findRequiredViewAsType(source, R.id.tv_general_native_place, "field 'tv_general_native_place'", TextView.class);
    target.tv_general_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_general_work_experience, "field 'tv_general_work_experience'", TextView.class);
    target.tv_general_proficiency = Utils.findRequiredViewAsType(source, R.id.tv_general_proficiency, "field 'tv_general_proficiency'", TextView.class);
    target.tv_general_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_general_pay_type, "field 'tv_general_pay_type'", TextView.class);
    target.tv_general_salary_range = Utils.findRequiredViewAsType(source, R.id.tv_general_salary_range, "field 'tv_general_salary_range'", TextView.class);
    target.tv_general_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_general_payment_method, "field 'tv_general_payment_method'", TextView.class);
    target.tv_general_welfare = Utils.findRequiredViewAsType(source, R.id.tv_general_welfare, "field 'tv_general_welfare'", TextView.class);
    target.tv_skilled_type = Utils.findRequiredViewAsType(source, R.id.tv_skilled_type, "field 'tv_skilled_type'", TextView.class);
    target.tv_skilled_number = Utils.findRequiredViewAsType(source, R.id.tv_skilled_number, "field 'tv_skilled_number'", TextView.class);
    target.et_skilled_describe = Utils.findRequiredViewAsType(source, R.id.et_skilled_describe, "field 'et_skilled_describe'", EditText.class);
    target.tv_skilled_edu = Utils.findRequiredViewAsType(source, R.id.tv_skilled_edu, "field 'tv_skilled_edu'", TextView.class);
    target.tv_skilled_age = Utils.findRequiredViewAsType(source, R.id.tv_skilled_age, "field 'tv_skilled_age'", TextView.class);
    target.tv_skilled_sex = Utils.findRequiredViewAsType(source, R.id.tv_skilled_sex, "field 'tv_skilled_sex'", TextView.class);
    target.tv_skilled_native_place = Utils.findRequiredViewAsType(source, R.id.tv_skilled_native_place, "field 'tv_skilled_native_place'", TextView.class);
    target.tv_skilled_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_skilled_work_experience, "field 'tv_skilled_work_experience'", TextView.class);
    target.tv_skilled_proficiency = Utils.findRequiredViewAsType(source, R.id.tv_skilled_proficiency, "field 'tv_skilled_proficiency'", TextView.class);
    target.tv_skilled_certificate = Utils.findRequiredViewAsType(source, R.id.tv_skilled_certificate, "field 'tv_skilled_certificate'", TextView.class);
    // The two radio buttons and mRadioGroup are bound as separate fields; the lookups do not check
    // that the buttons sit inside that group in the layout.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.tv_skilled_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_skilled_pay_type, "field 'tv_skilled_pay_type'", TextView.class);
    target.tv_skilled_salary_range = Utils.findRequiredViewAsType(source, R.id.tv_skilled_salary_range, "field 'tv_skilled_salary_range'", TextView.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tv_skilled_charge_unit = Utils.findRequiredViewAsType(source, R.id.tv_skilled_charge_unit, "field 'tv_skilled_charge_unit'", TextView.class);
    target.et_skilled_unit_cost = Utils.findRequiredViewAsType(source, R.id.et_skilled_unit_cost, "field 'et_skilled_unit_cost'", EditText.class);
    target.tv_skilled_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_skilled_payment_method, "field 'tv_skilled_payment_method'", TextView.class);
    target.tv_skilled_welfare = Utils.findRequiredViewAsType(source, R.id.tv_skilled_welfare, "field 'tv_skilled_welfare'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.tv_manage_type = Utils.findRequiredViewAsType(source, R.id.tv_manage_type, "field 'tv_manage_type'", TextView.class);
    target.tv_manage_number = Utils.findRequiredViewAsType(source, R.id.tv_manage_number, "field 'tv_manage_number'", TextView.class);
    target.et_manage_describe = Utils.findRequiredViewAsType(source, R.id.et_manage_describe, "field 'et_manage_describe'", EditText.class);
    target.et_manage_department = Utils.findRequiredViewAsType(source, R.id.et_manage_department, "field 'et_manage_department'", EditText.class);
    target.et_manage_lightspot = Utils.findRequiredViewAsType(source, R.id.et_manage_lightspot, "field 'et_manage_lightspot'", EditText.class);
    target.et_manage_nature = Utils.findRequiredViewAsType(source, R.id.et_manage_nature, "field 'et_manage_nature'", EditText.class);
    target.tv_manage_edu = Utils.findRequiredViewAsType(source, R.id.tv_manage_edu, "field 'tv_manage_edu'", TextView.class);
    target.tv_manage_age = Utils.findRequiredViewAsType(source, R.id.tv_manage_age, "field 'tv_manage_age'", TextView.class);
    target.tv_manage_sex = Utils.findRequiredViewAsType(source, R.id.tv_manage_sex, "field 'tv_manage_sex'", TextView.class);
    target.tv_manage_native_place = Utils.findRequiredViewAsType(source, R.id.tv_manage_native_place, "field 'tv_manage_native_place'", TextView.class);
    target.tv_manage_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_manage_work_experience, "field 'tv_manage_work_experience'", TextView.class);
    target.tv_manage_max_project = Utils.findRequiredViewAsType(source, R.id.tv_manage_max_project, "field 'tv_manage_max_project'", TextView.class);
    target.tv_manage_salary_range = Utils.findRequiredViewAsType(source, R.id.tv_manage_salary_range, "field 'tv_manage_salary_range'", TextView.class);
    target.tv_manage_welfare = Utils.findRequiredViewAsType(source, R.id.tv_manage_welfare, "field 'tv_manage_welfare'", TextView.class);
    // The description string names the method rather than a field, so a missing iv_left produces
    // an error message that points at onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    // The view is stored before the listener is attached, so that unbind() always has a reference
    // to it when it detaches.
    ivLeftView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so
    // rapid repeated taps on iv_left do not each reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through, so a single onClick in the activity can branch on the
        // view's ID if it serves several views.
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Must run on the same activity instance only once. After it returns, the activity's bound
   * fields are null and must not be used, for example in callbacks that fire after the activity is
   * torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    PositionInformationActivity target = this.target;
    // A second call finds the field already null and fails here, before touching anything, instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even if a later step threw, a repeat call would still be rejected
    // rather than run half again.
    this.target = null;

    // Each of the 54 fields assigned in the constructor is nulled in the same order, so the
    // activity keeps no references to the views after unbinding.
    target.tv_title = null;
    target.tv_project_name = null;
    target.ll_general = null;
    target.ll_skilled = null;
    target.ll_manage = null;
    target.tv_worker_type = null;
    target.tv_general_type = null;
    target.tv_general_number = null;
    target.et_general_describe = null;
    target.tv_general_edu = null;
    target.tv_general_age = null;
    target.tv_general_sex = null;
    target.tv_general_native_place = null;
    target.tv_general_work_experience = null;
    target.tv_general_proficiency = null;
    target.tv_general_pay_type = null;
    target.tv_general_salary_range = null;
    target.tv_general_payment_method = null;
    target.tv_general_welfare = null;
    target.tv_skilled_type = null;
    target.tv_skilled_number = null;
    target.et_skilled_describe = null;
    target.tv_skilled_edu = null;
    target.tv_skilled_age = null;
    target.tv_skilled_sex = null;
    target.tv_skilled_native_place = null;
    target.tv_skilled_work_experience = null;
    target.tv_skilled_proficiency = null;
    target.tv_skilled_certificate = null;
    target.radio1 = null;
    target.radio2 = null;
    target.ll_1 = null;
    target.tv_skilled_pay_type = null;
    target.tv_skilled_salary_range = null;
    target.ll_2 = null;
    target.tv_skilled_charge_unit = null;
    target.et_skilled_unit_cost = null;
    target.tv_skilled_payment_method = null;
    target.tv_skilled_welfare = null;
    target.mRadioGroup = null;
    target.tv_manage_type = null;
    target.tv_manage_number = null;
    target.et_manage_describe = null;
    target.et_manage_department = null;
    target.et_manage_lightspot = null;
    target.et_manage_nature = null;
    target.tv_manage_edu = null;
    target.tv_manage_age = null;
    target.tv_manage_sex = null;
    target.tv_manage_native_place = null;
    target.tv_manage_work_experience = null;
    target.tv_manage_max_project = null;
    target.tv_manage_salary_range = null;
    target.tv_manage_welfare = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which it
    // captured as target.
    ivLeftView.setOnClickListener(null);
    // Nulled last, after its listener has been removed, so that this binding holds no view
    // references either.
    ivLeftView = null;
  }
}
