/*
 * Looks up views in an activity's layout, stores them in the activity's fields, and sends clicks
 * from many of those views to the activity's single onClick method. The constructor walks the
 * layout ids in a fixed order. Each id is found under the root view, checked against its expected
 * type and written into a field of the target. Every clickable view is also kept in a private
 * field of this binder, with a debouncing listener that forwards to target.onClick. unbind nulls
 * the target's fields and detaches each listener, and it may run only once per binder.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class OpenGroupPositionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs, and unbind uses it as its once-only guard: after
   * the first call it is null, so a second call throws instead of clearing things again.
   */
  private OpenGroupPositionActivity target;

  /**
   * Each of these View fields holds a view that got a click listener, so unbind can detach that
   * listener later. Views bound only into target fields, with no listener, need no such reference
   * here.
   */
  private View talentTypeView;
  private View generalTypeView;
  private View generalNumberView;
  private View generalEduView;
  private View generalAgeView;
  private View generalSexView;
  private View generalNativePlaceView;
  private View generalWorkExperienceView;
  private View generalProficiencyView;
  private View generalSalaryRangeView;
  private View generalPaymentMethodView;
  private View generalWelfareView;
  private View skilledTypeView;
  private View skilledNumberView;
  private View skilledEduView;
  private View skilledAgeView;
  private View skilledSexView;
  private View skilledNativePlaceView;
  private View skilledWorkExperienceView;
  private View skilledProficiencyView;
  private View skilledCertificateView;
  private View skilledPayTypeView;
  private View skilledSalaryRangeView;
  private View skilledChargeUnitView;
  private View skilledPaymentMethodView;
  private View skilledWelfareView;
  private View manageTypeView;
  private View manageNumberView;
  private View manageEduView;
  private View manageAgeView;
  private View manageSexView;
  private View manageNativePlaceView;
  private View manageWorkExperienceView;
  private View manageMaxProjectView;
  private View manageSalaryRangeView;
  private View manageWelfareView;
  /**
   * These four views get listeners but no target field: the activity never reads them as fields
   * and only sees them as the v argument of onClick.
   */
  private View ivLeftView;
  private View tvSubmitView;
  private View tvSubmitNewView;
  private View llGeneralPayTypeView;

  /**
   * Binds against the activity's whole window. Call it after the content view is set, or the
   * required lookups below find nothing and throw.
   */
  @UiThread
  public OpenGroupPositionActivity_ViewBinding(OpenGroupPositionActivity target) {
    // The decor view is the root of the window, so searching from it reaches every id placed by
    // setContentView. Passing it delegates all the work to the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread because it touches views and attaches listeners. source is the root
   * searched for every id, so any view outside that subtree makes construction fail with an
   * exception rather than leave a field null.
   */
  @UiThread
  public OpenGroupPositionActivity_ViewBinding(final OpenGroupPositionActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found, cast into the target field,
    // saved in the matching binder field, and then given its listener, before the next id reuses
    // the variable.
    View view;
    // findRequiredViewAsType finds and casts in one call. If the id is missing under source, or
    // the view is not a RelativeLayout, it throws, and the quoted description goes into the
    // exception message.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The description names both the field and the onClick method, so a failure message shows that
    // this view feeds both a field and a click handler.
    view = Utils.findRequiredView(source, R.id.tv_talent_type, "field 'tv_talent_type' and method 'onClick'");
    // castView checks the already found view against TextView and throws on a mismatch. The lookup
    // and the cast are split so the same untyped view can also get the listener below.
    target.tv_talent_type = Utils.castView(view, R.id.tv_talent_type, "field 'tv_talent_type'", TextView.class);
    // Saved before the listener is attached, so unbind can later reach this exact view to clear
    // its listener.
    talentTypeView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step has run on the
    // main thread. That step is shared by all such listeners, so a fast second tap on any other
    // bound view is ignored as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The callback captures the constructor's final target parameter, not this.target. Nulling
        // this.target in unbind therefore does not stop these callbacks, and only removing the
        // listener does. Every listener calls the same onClick, so the activity has to tell the
        // views apart by v.getId().
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted, and the
    // activity's field has to be declared as View or a type the assignment allows.
    target.ll_general = Utils.findRequiredView(source, R.id.ll_general, "field 'll_general'");
    // The general block follows the same find, cast, store and listen sequence for each clickable
    // TextView, and each listener sends the click to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_general_type, "field 'tv_general_type' and method 'onClick'");
    target.tv_general_type = Utils.castView(view, R.id.tv_general_type, "field 'tv_general_type'", TextView.class);
    generalTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_number, "field 'tv_general_number' and method 'onClick'");
    target.tv_general_number = Utils.castView(view, R.id.tv_general_number, "field 'tv_general_number'", TextView.class);
    generalNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // EditText fields get no listener here. Their text is read by the activity from the field.
    target.et_general_describe = Utils.findRequiredViewAsType(source, R.id.et_general_describe, "field 'et_general_describe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_general_edu, "field 'tv_general_edu' and method 'onClick'");
    target.tv_general_edu = Utils.castView(view, R.id.tv_general_edu, "field 'tv_general_edu'", TextView.class);
    generalEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_age, "field 'tv_general_age' and method 'onClick'");
    target.tv_general_age = Utils.castView(view, R.id.tv_general_age, "field 'tv_general_age'", TextView.class);
    generalAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_sex, "field 'tv_general_sex' and method 'onClick'");
    target.tv_general_sex = Utils.castView(view, R.id.tv_general_sex, "field 'tv_general_sex'", TextView.class);
    generalSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_native_place, "field 'tv_general_native_place' and method 'onClick'");
    target.tv_general_native_place = Utils.castView(view, R.id.tv_general_native_place, "field 'tv_general_native_place'", TextView.class);
    generalNativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_work_experience, "field 'tv_general_work_experience' and method 'onClick'");
    target.tv_general_work_experience = Utils.castView(view, R.id.tv_general_work_experience, "field 'tv_general_work_experience'", TextView.class);
    generalWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_proficiency, "field 'tv_general_proficiency' and method 'onClick'");
    target.tv_general_proficiency = Utils.castView(view, R.id.tv_general_proficiency, "field 'tv_general_proficiency'", TextView.class);
    generalProficiencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This TextView is bound without a listener. Clicks for it are wired to ll_general_pay_type
    // near the end of this constructor, so onClick sees that id, not this one.
    target.tv_general_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_general_pay_type, "field 'tv_general_pay_type'", TextView.class);
    // Same pattern as the other clickable TextViews: the view is stored for unbind and its clicks
    // go to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_general_salary_range, "field 'tv_general_salary_range' and method 'onClick'");
    target.tv_general_salary_range = Utils.castView(view, R.id.tv_general_salary_range, "field 'tv_general_salary_range'", TextView.class);
    generalSalaryRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_payment_method, "field 'tv_general_payment_method' and method 'onClick'");
    target.tv_general_payment_method = Utils.castView(view, R.id.tv_general_payment_method, "field 'tv_general_payment_method'", TextView.class);
    generalPaymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_welfare, "field 'tv_general_welfare' and method 'onClick'");
    target.tv_general_welfare = Utils.castView(view, R.id.tv_general_welfare, "field 'tv_general_welfare'", TextView.class);
    generalWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like ll_general, bound as an untyped View with no listener.
    target.ll_skilled = Utils.findRequiredView(source, R.id.ll_skilled, "field 'll_skilled'");
    // The skilled block uses the same per-view pattern as the general block, and each listener
    // again goes to the one onClick.
    view = Utils.findRequiredView(source, R.id.tv_skilled_type, "field 'tv_skilled_type' and method 'onClick'");
    target.tv_skilled_type = Utils.castView(view, R.id.tv_skilled_type, "field 'tv_skilled_type'", TextView.class);
    skilledTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_number, "field 'tv_skilled_number' and method 'onClick'");
    target.tv_skilled_number = Utils.castView(view, R.id.tv_skilled_number, "field 'tv_skilled_number'", TextView.class);
    skilledNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_skilled_describe = Utils.findRequiredViewAsType(source, R.id.et_skilled_describe, "field 'et_skilled_describe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_skilled_edu, "field 'tv_skilled_edu' and method 'onClick'");
    target.tv_skilled_edu = Utils.castView(view, R.id.tv_skilled_edu, "field 'tv_skilled_edu'", TextView.class);
    skilledEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_age, "field 'tv_skilled_age' and method 'onClick'");
    target.tv_skilled_age = Utils.castView(view, R.id.tv_skilled_age, "field 'tv_skilled_age'", TextView.class);
    skilledAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_sex, "field 'tv_skilled_sex' and method 'onClick'");
    target.tv_skilled_sex = Utils.castView(view, R.id.tv_skilled_sex, "field 'tv_skilled_sex'", TextView.class);
    skilledSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_native_place, "field 'tv_skilled_native_place' and method 'onClick'");
    target.tv_skilled_native_place = Utils.castView(view, R.id.tv_skilled_native_place, "field 'tv_skilled_native_place'", TextView.class);
    skilledNativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_work_experience, "field 'tv_skilled_work_experience' and method 'onClick'");
    target.tv_skilled_work_experience = Utils.castView(view, R.id.tv_skilled_work_experience, "field 'tv_skilled_work_experience'", TextView.class);
    skilledWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_proficiency, "field 'tv_skilled_proficiency' and method 'onClick'");
    target.tv_skilled_proficiency = Utils.castView(view, R.id.tv_skilled_proficiency, "field 'tv_skilled_proficiency'", TextView.class);
    skilledProficiencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the general and manage blocks, the skilled block also binds a certificate view, and
    // it is clickable the same way.
    view = Utils.findRequiredView(source, R.id.tv_skilled_certificate, "field 'tv_skilled_certificate' and method 'onClick'");
    target.tv_skilled_certificate = Utils.castView(view, R.id.tv_skilled_certificate, "field 'tv_skilled_certificate'", TextView.class);
    skilledCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both radio buttons are bound as fields only. Nothing here watches their checked state, so
    // the activity has to read it or add its own listener.
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    // Cast to LinearLayout and not clickable here. Any showing or hiding of it is done by the
    // activity through this field.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    // Clickable like its neighbours, unlike tv_general_pay_type, which gets its clicks through a
    // separate view.
    view = Utils.findRequiredView(source, R.id.tv_skilled_pay_type, "field 'tv_skilled_pay_type' and method 'onClick'");
    target.tv_skilled_pay_type = Utils.castView(view, R.id.tv_skilled_pay_type, "field 'tv_skilled_pay_type'", TextView.class);
    skilledPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_salary_range, "field 'tv_skilled_salary_range' and method 'onClick'");
    target.tv_skilled_salary_range = Utils.castView(view, R.id.tv_skilled_salary_range, "field 'tv_skilled_salary_range'", TextView.class);
    skilledSalaryRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A second LinearLayout bound only as a field, with the same type check as ll_1: a different
    // layout class under this id throws.
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_skilled_charge_unit, "field 'tv_skilled_charge_unit' and method 'onClick'");
    target.tv_skilled_charge_unit = Utils.castView(view, R.id.tv_skilled_charge_unit, "field 'tv_skilled_charge_unit'", TextView.class);
    skilledChargeUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // An input field with no listener, read directly by the activity.
    target.et_skilled_unit_cost = Utils.findRequiredViewAsType(source, R.id.et_skilled_unit_cost, "field 'et_skilled_unit_cost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_skilled_payment_method, "field 'tv_skilled_payment_method' and method 'onClick'");
    target.tv_skilled_payment_method = Utils.castView(view, R.id.tv_skilled_payment_method, "field 'tv_skilled_payment_method'", TextView.class);
    skilledPaymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skilled_welfare, "field 'tv_skilled_welfare' and method 'onClick'");
    target.tv_skilled_welfare = Utils.castView(view, R.id.tv_skilled_welfare, "field 'tv_skilled_welfare'", TextView.class);
    skilledWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Typed as RadioGroup and bound without a listener. If the activity reacts to changes in the
    // checked radio, it registers that listener itself.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // Untyped like ll_general and ll_skilled, and it heads the manage block that follows.
    target.ll_manage = Utils.findRequiredView(source, R.id.ll_manage, "field 'll_manage'");
    // The manage block repeats the clickable TextView pattern for its rows, with the same single
    // onClick as the destination.
    view = Utils.findRequiredView(source, R.id.tv_manage_type, "field 'tv_manage_type' and method 'onClick'");
    target.tv_manage_type = Utils.castView(view, R.id.tv_manage_type, "field 'tv_manage_type'", TextView.class);
    manageTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_number, "field 'tv_manage_number' and method 'onClick'");
    target.tv_manage_number = Utils.castView(view, R.id.tv_manage_number, "field 'tv_manage_number'", TextView.class);
    manageNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This and the next three EditTexts are bound in a row with no listeners. A missing id or a
    // wrong type in any of them aborts construction.
    target.et_manage_describe = Utils.findRequiredViewAsType(source, R.id.et_manage_describe, "field 'et_manage_describe'", EditText.class);
    target.et_manage_department = Utils.findRequiredViewAsType(source, R.id.et_manage_department, "field 'et_manage_department'", EditText.class);
    target.et_manage_lightspot = Utils.findRequiredViewAsType(source, R.id.et_manage_lightspot, "field 'et_manage_lightspot'", EditText.class);
    target.et_manage_nature = Utils.findRequiredViewAsType(source, R.id.et_manage_nature, "field 'et_manage_nature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_manage_edu, "field 'tv_manage_edu' and method 'onClick'");
    target.tv_manage_edu = Utils.castView(view, R.id.tv_manage_edu, "field 'tv_manage_edu'", TextView.class);
    manageEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_age, "field 'tv_manage_age' and method 'onClick'");
    target.tv_manage_age = Utils.castView(view, R.id.tv_manage_age, "field 'tv_manage_age'", TextView.class);
    manageAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_sex, "field 'tv_manage_sex' and method 'onClick'");
    target.tv_manage_sex = Utils.castView(view, R.id.tv_manage_sex, "field 'tv_manage_sex'", TextView.class);
    manageSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_native_place, "field 'tv_manage_native_place' and method 'onClick'");
    target.tv_manage_native_place = Utils.castView(view, R.id.tv_manage_native_place, "field 'tv_manage_native_place'", TextView.class);
    manageNativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_work_experience, "field 'tv_manage_work_experience' and method 'onClick'");
    target.tv_manage_work_experience = Utils.castView(view, R.id.tv_manage_work_experience, "field 'tv_manage_work_experience'", TextView.class);
    manageWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clickable like its neighbours and stored in manageMaxProjectView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_manage_max_project, "field 'tv_manage_max_project' and method 'onClick'");
    target.tv_manage_max_project = Utils.castView(view, R.id.tv_manage_max_project, "field 'tv_manage_max_project'", TextView.class);
    manageMaxProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_salary_range, "field 'tv_manage_salary_range' and method 'onClick'");
    target.tv_manage_salary_range = Utils.castView(view, R.id.tv_manage_salary_range, "field 'tv_manage_salary_range'", TextView.class);
    manageSalaryRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_welfare, "field 'tv_manage_welfare' and method 'onClick'");
    target.tv_manage_welfare = Utils.castView(view, R.id.tv_manage_welfare, "field 'tv_manage_welfare'", TextView.class);
    manageWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The name uses a tv_ prefix, but the view is cast to EditText, so the layout must provide an
    // EditText here and the target field must accept one.
    target.tv_group_number = Utils.findRequiredViewAsType(source, R.id.tv_group_number, "field 'tv_group_number'", EditText.class);
    // Bound as a LinearLayout field only, with no listener.
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    // The description mentions only the method, so no target field is written. The view is kept in
    // ivLeftView purely for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like iv_left, only a listener is attached, and onClick receives this view as v.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A second view of the same kind, with its own id, so onClick can tell it apart from tv_submit
    // by v.getId().
    view = Utils.findRequiredView(source, R.id.tv_submit_new, "method 'onClick'");
    tvSubmitNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Carries the click for the general pay-type entry, since tv_general_pay_type has no listener
    // of its own. The activity's onClick has to handle this id.
    view = Utils.findRequiredView(source, R.id.ll_general_pay_type, "method 'onClick'");
    llGeneralPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the method can null the field first and still clear the
    // activity's fields through the local.
    OpenGroupPositionActivity target = this.target;
    // A second call to unbind lands here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, this binder counts as unbound
    // and cannot clear things twice.
    this.target = null;

    // Nulls every field the constructor assigned. Activity code that reads these fields after
    // unbind gets null and throws a NullPointerException on use.
    target.home = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_talent_type = null;
    target.ll_general = null;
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
    target.ll_skilled = null;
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
    target.ll_manage = null;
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
    target.tv_group_number = null;
    target.ll_select = null;

    // Each stored view is dereferenced without a null check. That works because the constructor
    // set all of them, and nothing else assigns them before this point. Removing the listener is
    // what stops the callbacks into the captured target.
    talentTypeView.setOnClickListener(null);
    talentTypeView = null;
    // The general views are detached in the same order they were bound, each one taken off its
    // listener and then nulled.
    generalTypeView.setOnClickListener(null);
    generalTypeView = null;
    generalNumberView.setOnClickListener(null);
    generalNumberView = null;
    generalEduView.setOnClickListener(null);
    generalEduView = null;
    generalAgeView.setOnClickListener(null);
    generalAgeView = null;
    generalSexView.setOnClickListener(null);
    generalSexView = null;
    generalNativePlaceView.setOnClickListener(null);
    generalNativePlaceView = null;
    generalWorkExperienceView.setOnClickListener(null);
    generalWorkExperienceView = null;
    generalProficiencyView.setOnClickListener(null);
    generalProficiencyView = null;
    generalSalaryRangeView.setOnClickListener(null);
    generalSalaryRangeView = null;
    generalPaymentMethodView.setOnClickListener(null);
    generalPaymentMethodView = null;
    generalWelfareView.setOnClickListener(null);
    generalWelfareView = null;
    // The skilled views follow, with the same detach and then null step for each.
    skilledTypeView.setOnClickListener(null);
    skilledTypeView = null;
    skilledNumberView.setOnClickListener(null);
    skilledNumberView = null;
    skilledEduView.setOnClickListener(null);
    skilledEduView = null;
    skilledAgeView.setOnClickListener(null);
    skilledAgeView = null;
    skilledSexView.setOnClickListener(null);
    skilledSexView = null;
    skilledNativePlaceView.setOnClickListener(null);
    skilledNativePlaceView = null;
    skilledWorkExperienceView.setOnClickListener(null);
    skilledWorkExperienceView = null;
    skilledProficiencyView.setOnClickListener(null);
    skilledProficiencyView = null;
    skilledCertificateView.setOnClickListener(null);
    skilledCertificateView = null;
    skilledPayTypeView.setOnClickListener(null);
    skilledPayTypeView = null;
    skilledSalaryRangeView.setOnClickListener(null);
    skilledSalaryRangeView = null;
    skilledChargeUnitView.setOnClickListener(null);
    skilledChargeUnitView = null;
    skilledPaymentMethodView.setOnClickListener(null);
    skilledPaymentMethodView = null;
    skilledWelfareView.setOnClickListener(null);
    skilledWelfareView = null;
    // The manage views follow. Any view added to the constructor with a listener needs a matching
    // pair of lines in this sequence.
    manageTypeView.setOnClickListener(null);
    manageTypeView = null;
    manageNumberView.setOnClickListener(null);
    manageNumberView = null;
    manageEduView.setOnClickListener(null);
    manageEduView = null;
    manageAgeView.setOnClickListener(null);
    manageAgeView = null;
    manageSexView.setOnClickListener(null);
    manageSexView = null;
    manageNativePlaceView.setOnClickListener(null);
    manageNativePlaceView = null;
    manageWorkExperienceView.setOnClickListener(null);
    manageWorkExperienceView = null;
    manageMaxProjectView.setOnClickListener(null);
    manageMaxProjectView = null;
    manageSalaryRangeView.setOnClickListener(null);
    manageSalaryRangeView = null;
    manageWelfareView.setOnClickListener(null);
    manageWelfareView = null;
    // The four click-only views have no target field, so this is the only cleanup they get.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSubmitNewView.setOnClickListener(null);
    tvSubmitNewView = null;
    // Last of the listener removals. After it, no view still holds a callback into the activity
    // from this binder.
    llGeneralPayTypeView.setOnClickListener(null);
    llGeneralPayTypeView = null;
  }
}
