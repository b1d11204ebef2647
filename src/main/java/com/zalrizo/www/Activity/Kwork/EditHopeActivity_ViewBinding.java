/*
 * Connects the views of an edit screen's layout to fields on EditHopeActivity and routes their
 * clicks to it, following the Butter Knife Unbinder contract. The constructor finds each view by
 * resource id under a source view, casts it to the field's declared type, and stores it on the
 * target. Clickable views also get a debouncing listener that forwards to the one
 * target.onClick(View), so that method must tell clicks apart by the view it receives. Each
 * clickable view is also kept in a private field so unbind can later detach its listener. Bind
 * once the layout is in place, then call unbind exactly once; a second call throws.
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

/**
 * Ties one activity instance to its views for the life of the binding. The target reference is
 * non-null from construction until unbind, and unbind treats null as the sign that cleanup has
 * already happened.
 */
public class EditHopeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; this field alone decides whether
   * unbind runs or throws.
   */
  private EditHopeActivity target;
  /**
   * These fields keep each clickable view only so unbind can remove its listener. The activity's
   * own fields are nulled separately, so unbind needs its own reference to each listener owner.
   * ivLeftView is the only one with no matching activity field.
   */
  private View tvRightView;
  private View tvTypeView;
  private View tvGeneralWorkCategoryView;
  private View tvGeneralSpecialityView;
  private View tvGeneralWorkTypeView;
  private View tvGeneralPositionView;
  private View tvGeneralDailyWageView;
  private View tvGeneralPaypalTypeView;
  private View tvGeneralMonthWageView;
  private View tvGeneralWelfareView;
  private View tvGeneralAreaView;
  private View tvSkilledWorkCategoryView;
  private View tvSkilledWorkTypeView;
  private View tvSkilledSpecialityView;
  private View tvClearingFormView;
  private View tvExpectedSalaryView;
  private View tvChargeUnitView;
  private View tvSkilledPaypalTypeView;
  private View tvSkilledWelfareView;
  private View tvSkilledAreaView;
  private View tvDeleteView;
  private View ivLeftView;

  @UiThread
  public EditHopeActivity_ViewBinding(EditHopeActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    // Otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditHopeActivity_ViewBinding(final EditHopeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step. The quoted text names the
    // field in the exception message when the id is missing or the view has a different type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Reused for every clickable view, so each block must finish with the current view before the
    // next lookup replaces it.
    View view;
    // Clickable views are first found as a plain View so the same reference can be cast for the
    // activity field and also kept for listener removal. The message names both the field and
    // onClick, so a failure points at both bindings.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // has run its re-enable step. A fast double tap therefore reaches onClick once, even when the
    // taps land on two different views here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through unchanged; its id is the only thing onClick has to learn
        // which of these views fired.
        target.onClick(clickedView);
      }
    });
    // Same find, cast, keep and listen sequence as tv_right, ending in the same shared onClick.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Image views like this one are bound as fields only. They get no listener, so they never
    // appear in unbind's listener cleanup.
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.et_professional_type = Utils.findRequiredViewAsType(source, R.id.et_professional_type, "field 'et_professional_type'", EditText.class);
    // Bound as plain View with no cast, so any View subclass in the layout satisfies these two
    // lookups.
    target.view_skilled = Utils.findRequiredView(source, R.id.view_skilled, "field 'view_skilled'");
    target.view_general_manage = Utils.findRequiredView(source, R.id.view_general_manage, "field 'view_general_manage'");
    // Container layouts bound without listeners. Any showing or hiding of sections is left to the
    // activity, which holds these references.
    target.ll_general = Utils.findRequiredViewAsType(source, R.id.ll_general, "field 'll_general'", LinearLayout.class);
    target.ll_manage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'll_manage'", LinearLayout.class);
    // Start of the clickable rows for the general section. Each one repeats the pattern: required
    // lookup, cast to TextView, keep the reference, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_general_work_category, "field 'tv_general_work_category' and method 'onClick'");
    target.tv_general_work_category = Utils.castView(view, R.id.tv_general_work_category, "field 'tv_general_work_category'", TextView.class);
    tvGeneralWorkCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_speciality, "field 'tv_general_speciality' and method 'onClick'");
    target.tv_general_speciality = Utils.castView(view, R.id.tv_general_speciality, "field 'tv_general_speciality'", TextView.class);
    tvGeneralSpecialityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_work_type, "field 'tv_general_work_type' and method 'onClick'");
    target.tv_general_work_type = Utils.castView(view, R.id.tv_general_work_type, "field 'tv_general_work_type'", TextView.class);
    tvGeneralWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_position, "field 'tv_general_position' and method 'onClick'");
    target.tv_general_position = Utils.castView(view, R.id.tv_general_position, "field 'tv_general_position'", TextView.class);
    tvGeneralPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_daily_wage, "field 'tv_general_daily_wage' and method 'onClick'");
    target.tv_general_daily_wage = Utils.castView(view, R.id.tv_general_daily_wage, "field 'tv_general_daily_wage'", TextView.class);
    tvGeneralDailyWageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Like its neighbours, this row's click goes to the same onClick; the only thing that
    // distinguishes it there is its view id.
    view = Utils.findRequiredView(source, R.id.tv_general_paypal_type, "field 'tv_general_paypal_type' and method 'onClick'");
    target.tv_general_paypal_type = Utils.castView(view, R.id.tv_general_paypal_type, "field 'tv_general_paypal_type'", TextView.class);
    tvGeneralPaypalTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_month_wage, "field 'tv_general_month_wage' and method 'onClick'");
    target.tv_general_month_wage = Utils.castView(view, R.id.tv_general_month_wage, "field 'tv_general_month_wage'", TextView.class);
    tvGeneralMonthWageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_welfare, "field 'tv_general_welfare' and method 'onClick'");
    target.tv_general_welfare = Utils.castView(view, R.id.tv_general_welfare, "field 'tv_general_welfare'", TextView.class);
    tvGeneralWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_area, "field 'tv_general_area' and method 'onClick'");
    target.tv_general_area = Utils.castView(view, R.id.tv_general_area, "field 'tv_general_area'", TextView.class);
    tvGeneralAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Icons that sit beside the general rows, bound as ImageView fields without listeners.
    target.iv_general_work_category = Utils.findRequiredViewAsType(source, R.id.iv_general_work_category, "field 'iv_general_work_category'", ImageView.class);
    target.iv_general_speciality = Utils.findRequiredViewAsType(source, R.id.iv_general_speciality, "field 'iv_general_speciality'", ImageView.class);
    target.iv_general_work_type = Utils.findRequiredViewAsType(source, R.id.iv_general_work_type, "field 'iv_general_work_type'", ImageView.class);
    target.iv_general_position = Utils.findRequiredViewAsType(source, R.id.iv_general_position, "field 'iv_general_position'", ImageView.class);
    target.iv_general_daily_wage = Utils.findRequiredViewAsType(source, R.id.iv_general_daily_wage, "field 'iv_general_daily_wage'", ImageView.class);
    target.iv_general_paypal_type = Utils.findRequiredViewAsType(source, R.id.iv_general_paypal_type, "field 'iv_general_paypal_type'", ImageView.class);
    target.iv_general_month_wage = Utils.findRequiredViewAsType(source, R.id.iv_general_month_wage, "field 'iv_general_month_wage'", ImageView.class);
    target.iv_general_welfare = Utils.findRequiredViewAsType(source, R.id.iv_general_welfare, "field 'iv_general_welfare'", ImageView.class);
    target.iv_general_area = Utils.findRequiredViewAsType(source, R.id.iv_general_area, "field 'iv_general_area'", ImageView.class);
    // The radio group and both buttons are bound as fields only. Any check-change handling has to
    // be attached by the activity after binding.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    // Two more layout containers with no listeners, nulled in unbind like the other non-clickable
    // fields.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    // Start of the clickable rows for the skilled section, using the same pattern as the general
    // rows.
    view = Utils.findRequiredView(source, R.id.tv_skilled_work_category, "field 'tv_skilled_work_category' and method 'onClick'");
    target.tv_skilled_work_category = Utils.castView(view, R.id.tv_skilled_work_category, "field 'tv_skilled_work_category'", TextView.class);
    tvSkilledWorkCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_work_type, "field 'tv_skilled_work_type' and method 'onClick'");
    target.tv_skilled_work_type = Utils.castView(view, R.id.tv_skilled_work_type, "field 'tv_skilled_work_type'", TextView.class);
    tvSkilledWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_speciality, "field 'tv_skilled_speciality' and method 'onClick'");
    target.tv_skilled_speciality = Utils.castView(view, R.id.tv_skilled_speciality, "field 'tv_skilled_speciality'", TextView.class);
    tvSkilledSpecialityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A row whose id carries no general or skilled prefix, bound and forwarded exactly like the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_clearing_form, "field 'tv_clearing_form' and method 'onClick'");
    target.tv_clearing_form = Utils.castView(view, R.id.tv_clearing_form, "field 'tv_clearing_form'", TextView.class);
    tvClearingFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expected_salary, "field 'tv_expected_salary' and method 'onClick'");
    target.tv_expected_salary = Utils.castView(view, R.id.tv_expected_salary, "field 'tv_expected_salary'", TextView.class);
    tvExpectedSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge_unit, "field 'tv_charge_unit' and method 'onClick'");
    target.tv_charge_unit = Utils.castView(view, R.id.tv_charge_unit, "field 'tv_charge_unit'", TextView.class);
    tvChargeUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // An editable field placed between clickable rows. The lookups do not depend on each other, so
    // their order only decides which missing id is reported first.
    target.et_unit_cost = Utils.findRequiredViewAsType(source, R.id.et_unit_cost, "field 'et_unit_cost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_skilled_paypal_type, "field 'tv_skilled_paypal_type' and method 'onClick'");
    target.tv_skilled_paypal_type = Utils.castView(view, R.id.tv_skilled_paypal_type, "field 'tv_skilled_paypal_type'", TextView.class);
    tvSkilledPaypalTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_welfare, "field 'tv_skilled_welfare' and method 'onClick'");
    target.tv_skilled_welfare = Utils.castView(view, R.id.tv_skilled_welfare, "field 'tv_skilled_welfare'", TextView.class);
    tvSkilledWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_area, "field 'tv_skilled_area' and method 'onClick'");
    target.tv_skilled_area = Utils.castView(view, R.id.tv_skilled_area, "field 'tv_skilled_area'", TextView.class);
    tvSkilledAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Icons for the skilled rows, bound as ImageView fields without listeners.
    target.iv_skilled_work_category = Utils.findRequiredViewAsType(source, R.id.iv_skilled_work_category, "field 'iv_skilled_work_category'", ImageView.class);
    target.iv_skilled_speciality = Utils.findRequiredViewAsType(source, R.id.iv_skilled_speciality, "field 'iv_skilled_speciality'", ImageView.class);
    target.iv_skilled_work_type = Utils.findRequiredViewAsType(source, R.id.iv_skilled_work_type, "field 'iv_skilled_work_type'", ImageView.class);
    target.iv_clearing_form = Utils.findRequiredViewAsType(source, R.id.iv_clearing_form, "field 'iv_clearing_form'", ImageView.class);
    target.iv_expected_salary = Utils.findRequiredViewAsType(source, R.id.iv_expected_salary, "field 'iv_expected_salary'", ImageView.class);
    target.iv_charge_unit = Utils.findRequiredViewAsType(source, R.id.iv_charge_unit, "field 'iv_charge_unit'", ImageView.class);
    target.iv_unit_cost = Utils.findRequiredViewAsType(source, R.id.iv_unit_cost, "field 'iv_unit_cost'", ImageView.class);
    target.iv_skilled_paypal_type = Utils.findRequiredViewAsType(source, R.id.iv_skilled_paypal_type, "field 'iv_skilled_paypal_type'", ImageView.class);
    target.iv_skilled_welfare = Utils.findRequiredViewAsType(source, R.id.iv_skilled_welfare, "field 'iv_skilled_welfare'", ImageView.class);
    target.iv_skilled_area = Utils.findRequiredViewAsType(source, R.id.iv_skilled_area, "field 'iv_skilled_area'", ImageView.class);
    // The last clickable view that also has an activity field.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound for its click only. The message names just the method, no activity field is assigned,
    // and ivLeftView becomes the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Releases everything the constructor attached. It first clears the activity's view fields, then
   * detaches and drops every listener reference held here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing it, so the rest of the method can still reach the
    // activity after this.target is null.
    EditHopeActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before any other step means even a partly finished cleanup counts as
    // done; a later call throws instead of repeating the work.
    this.target = null;

    // Nulling the activity's fields stops it from holding views past unbind. Any later use of
    // these fields by the activity fails with a NullPointerException.
    target.tv_title = null;
    target.tv_right = null;
    target.tv_type = null;
    target.iv_type = null;
    target.et_professional_type = null;
    target.view_skilled = null;
    target.view_general_manage = null;
    target.ll_general = null;
    target.ll_manage = null;
    target.tv_general_work_category = null;
    target.tv_general_speciality = null;
    target.tv_general_work_type = null;
    target.tv_general_position = null;
    target.tv_general_daily_wage = null;
    target.tv_general_paypal_type = null;
    target.tv_general_month_wage = null;
    target.tv_general_welfare = null;
    target.tv_general_area = null;
    target.iv_general_work_category = null;
    target.iv_general_speciality = null;
    target.iv_general_work_type = null;
    target.iv_general_position = null;
    target.iv_general_daily_wage = null;
    target.iv_general_paypal_type = null;
    target.iv_general_month_wage = null;
    target.iv_general_welfare = null;
    target.iv_general_area = null;
    target.mRadioGroup = null;
    target.radio1 = null;
    target.radio2 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.tv_skilled_work_category = null;
    target.tv_skilled_work_type = null;
    target.tv_skilled_speciality = null;
    target.tv_clearing_form = null;
    target.tv_expected_salary = null;
    target.tv_charge_unit = null;
    target.et_unit_cost = null;
    target.tv_skilled_paypal_type = null;
    target.tv_skilled_welfare = null;
    target.tv_skilled_area = null;
    target.iv_skilled_work_category = null;
    target.iv_skilled_speciality = null;
    target.iv_skilled_work_type = null;
    target.iv_clearing_form = null;
    target.iv_expected_salary = null;
    target.iv_charge_unit = null;
    target.iv_unit_cost = null;
    target.iv_skilled_paypal_type = null;
    target.iv_skilled_welfare = null;
    target.iv_skilled_area = null;
    target.tv_delete = null;

    // Each listener is an anonymous class that holds the activity, so removing it from the view
    // breaks the chain from view to listener to activity. The field is then nulled so this object
    // stops holding the view.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvGeneralWorkCategoryView.setOnClickListener(null);
    tvGeneralWorkCategoryView = null;
    tvGeneralSpecialityView.setOnClickListener(null);
    tvGeneralSpecialityView = null;
    tvGeneralWorkTypeView.setOnClickListener(null);
    tvGeneralWorkTypeView = null;
    tvGeneralPositionView.setOnClickListener(null);
    tvGeneralPositionView = null;
    tvGeneralDailyWageView.setOnClickListener(null);
    tvGeneralDailyWageView = null;
    tvGeneralPaypalTypeView.setOnClickListener(null);
    tvGeneralPaypalTypeView = null;
    tvGeneralMonthWageView.setOnClickListener(null);
    tvGeneralMonthWageView = null;
    tvGeneralWelfareView.setOnClickListener(null);
    tvGeneralWelfareView = null;
    tvGeneralAreaView.setOnClickListener(null);
    tvGeneralAreaView = null;
    tvSkilledWorkCategoryView.setOnClickListener(null);
    tvSkilledWorkCategoryView = null;
    tvSkilledWorkTypeView.setOnClickListener(null);
    tvSkilledWorkTypeView = null;
    tvSkilledSpecialityView.setOnClickListener(null);
    tvSkilledSpecialityView = null;
    tvClearingFormView.setOnClickListener(null);
    tvClearingFormView = null;
    tvExpectedSalaryView.setOnClickListener(null);
    tvExpectedSalaryView = null;
    tvChargeUnitView.setOnClickListener(null);
    tvChargeUnitView = null;
    tvSkilledPaypalTypeView.setOnClickListener(null);
    tvSkilledPaypalTypeView = null;
    tvSkilledWelfareView.setOnClickListener(null);
    tvSkilledWelfareView = null;
    tvSkilledAreaView.setOnClickListener(null);
    tvSkilledAreaView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    // Because iv_left has no activity field, this is the only cleanup it gets. Without this step
    // its listener would keep the activity reachable through the view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
